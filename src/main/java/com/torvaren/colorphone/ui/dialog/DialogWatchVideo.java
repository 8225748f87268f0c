/*
 * Shows a full-screen, non-cancelable dialog that offers a reward ad, titled either by the caller
 * or by a string resource with bolded parts. Tapping the watch button passes the activity and
 * callback to RewardAds.loadAndShow along with four handlers. One swaps the content for a loading
 * view, one reports failure, one records that a reward was earned, and one reports the result
 * through RewardCallback. isRewardOk carries the earned state from the reward handler to the last
 * one, and every handler except the first dismisses the dialog.
 */
package com.torvaren.colorphone.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.torvaren.colorphone.R;
import com.torvaren.colorphone.custom.CustomTypefaceSpan;
import com.torvaren.dialog.RewardCallback;
import com.tech.libAds.ad.reward.RewardAds;
import com.tech.libAds.callback.TAdCallback;

public class DialogWatchVideo extends Dialog {
    private View layoutContent;
    private View layoutLoading;
    private AppCompatActivity mActivity;
    private TAdCallback mCallback;
    private boolean isPremium;
    private boolean isRewardOk = false;
    private RewardCallback rewardCallback;
    private String title;

    public DialogWatchVideo(AppCompatActivity activity, boolean isPremium, TAdCallback callback, RewardCallback rewardCallback, String title) {
        // The translucent no-title theme lets the dialog cover the screen with its own layout.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.mActivity = activity;
        this.mCallback = callback;
        this.isPremium = isPremium;
        this.rewardCallback = rewardCallback;
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_watch_video);
        setCanceledOnTouchOutside(false);
        // With both flags off, back presses and outside taps do nothing; the dialog closes through
        // btnCancel or an ad handler.
        setCancelable(false);
        setUpView();
    }

    private void setUpView() {
        initAds();
        this.layoutLoading = findViewById(R.id.layout_load_video);
        this.layoutContent = findViewById(R.id.layout_content);
        // Premium users get no watch button; btnCancel stays, and the listener below is still
        // attached to the hidden button.
        if (this.isPremium) {
            findViewById(R.id.btnWatchAd).setVisibility(View.GONE);
        }
        findViewById(R.id.btnWatchAd).setOnClickListener(view -> {
            RewardAds.INSTANCE.loadAndShow(this.mActivity, this.mCallback, () -> {
                if (this.layoutLoading != null) {
                    this.layoutLoading.setVisibility(View.VISIBLE);
                }
                if (this.layoutContent != null) {
                    this.layoutContent.setVisibility(View.GONE);
                }
                findViewById(R.id.adView).setVisibility(View.GONE);
                return null;
            }, () -> {
                this.rewardCallback.onRewardedAdFailedToShow();
                dismiss();
                return null;
            }, rewardItem -> {
                // Set before dismiss so the last handler, if it runs afterwards, reports a reward
                // instead of a failure.
                this.isRewardOk = true;
                dismiss();
                return null;
            }, () -> {
                // A close without a recorded reward counts as a failure.
                if (this.isRewardOk) {
                    this.rewardCallback.onUserEarnedReward();
                } else {
                    this.rewardCallback.onRewardedAdFailedToShow();
                }
                dismiss();
                return null;
            });
        });
        findViewById(R.id.btnCancel).setOnClickListener(view -> dismiss());
        TextView textView = findViewById(R.id.tv_title);
        // A null or empty title shows the resource text with its markers bolded; any other title
        // is shown as given.
        if (TextUtils.isEmpty(this.title)) {
            textView.setText(getHighLightedText(this.mActivity.getString(R.string.you_will_earn_this_font_by_watching_an_ad_ready), this.mActivity));
        } else {
            textView.setText(this.title);
        }
    }

    // Removes the marker pairs "130402"/"204031" and "1234"/"4321" and bolds the text between each pair.
    private SpannableString getHighLightedText(String textToSetSpan, Context context) {
        try {
            int startIndex = textToSetSpan.indexOf("130402");
            int endIndex = textToSetSpan.indexOf("204031");
            // endIndex still counts the six characters of the opening marker, and subtracting them
            // gives the end in the stripped text. For example, "Get 130402Bold204031" has start 4
            // and end 14, so the span is 4..8, which is "Bold" in "Get Bold". The second pair is
            // measured after the first pair is removed, so the offsets agree only when the 130402
            // pair comes before the 1234 pair.
            int newEndIndex = endIndex - 6;
            String replace = textToSetSpan.replace("130402", "");
            String newTextToSetSpan = replace.replace("204031", "");
            int startIndex2 = newTextToSetSpan.indexOf("1234");
            int endIndex2 = newTextToSetSpan.indexOf("4321");
            int newEndIndex2 = endIndex2 - 4;
            String replace2 = newTextToSetSpan.replace("1234", "");
            String newTextToSetSpan2 = replace2.replace("4321", "");
            SpannableString spannableString = new SpannableString(newTextToSetSpan2);
            Typeface font = ResourcesCompat.getFont(context, R.font.roboto_bold);
            if (font != null) {
                CustomTypefaceSpan boldSpan = new CustomTypefaceSpan("", font);
                CustomTypefaceSpan boldSpan2 = new CustomTypefaceSpan("", font);
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge isn't bolded.
                spannableString.setSpan(boldSpan, startIndex, newEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(boldSpan2, startIndex2, newEndIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        } catch (Exception e) {
            // An absent marker leaves an index of -1, so setSpan throws and the raw text, markers
            // included, is returned. A null font instead returns the stripped text without
            // bolding.
            return new SpannableString(textToSetSpan);
        }
    }

    private void initAds() {
    }
}
