/*
 * Star-rating dialog that routes the user by score. Every star tap goes through onStarClicked,
 * which records numOfStar and redraws the stars, emoji and texts, and the rate button then reads
 * that field. Four or more stars mark the app as rated in SharedPreferencesUtil and open its store
 * page, while fewer open a mail composer with the typed feedback. Either branch runs half a second
 * after dismissal and ends with onRatingCallback, while the later button dismisses and calls
 * onLaterCallback at once.
 */
package com.torvaren.colorphone.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.torvaren.colorphone.R
import com.torvaren.colorphone.application.MyApplication
import com.torvaren.colorphone.utils.SharedPreferencesUtil

/**
 * Star-rating dialog. Building it, not showing it, sets MyApplication.isRateShowed.
 */
class RatingAppDialog(private val dialogContext: Context, private val callbackListener: RatingCallbackListener) : Dialog(dialogContext) {
    /**
     * Current star count. The onStarClicked call in init sets it to 5 before any tap, so the
     * dialog opens at full score with the rate button live.
     */
    private var numOfStar: Int = 0

    init {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.setContentView(R.layout.dialog_rate_app)
        val window = this.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.CENTER)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val imgEmoji = findViewById<ImageView>(R.id.img_emotion)

        val icStar1 = findViewById<ImageView>(R.id.ic_star_1)
        val icStar2 = findViewById<ImageView>(R.id.ic_star_2)
        val icStar3 = findViewById<ImageView>(R.id.ic_star_3)
        val icStar4 = findViewById<ImageView>(R.id.ic_star_4)
        val icStar5 = findViewById<ImageView>(R.id.ic_star_5)

        val tvRate = findViewById<TextView>(R.id.tv_rate)
        val tvLater = findViewById<TextView>(R.id.tv_later)
        val tvLikeIt = findViewById<TextView>(R.id.tv_best)
        val edtFeedback = findViewById<EditText>(R.id.edtFeedback)

        tvRate.alpha = 0.3f

        // Pre-selects five stars: all five icons active, the img_5_star emoji, the rate_us button
        // text and the thank_you header.
        onStarClicked(5, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvLikeIt)
        icStar1.setOnClickListener {
            onStarClicked(1, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvLikeIt)
        }
        icStar2.setOnClickListener {
            onStarClicked(2, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvLikeIt)
        }
        icStar3.setOnClickListener {
            onStarClicked(3, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvLikeIt)
        }
        icStar4.setOnClickListener {
            onStarClicked(4, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvLikeIt)
        }
        icStar5.setOnClickListener {
            onStarClicked(5, imgEmoji, icStar1, icStar2, icStar3, icStar4, icStar5, tvRate, tvLikeIt)
        }

        tvRate.setOnClickListener {
            if(numOfStar<=0) return@setOnClickListener
            dismiss()

            // Posted to the main looper with a 500 ms delay so the dismissal runs first. The
            // closure reads numOfStar and the feedback text when it fires, not when the button was
            // tapped.
            Handler(Looper.getMainLooper()).postDelayed({
                if (numOfStar < 4) {
                    // The package name is passed as the subject argument, so the mail's subject
                    // line is the app's package name.
                    sendFeedbackEmail(dialogContext, dialogContext.packageName, "support@mail.example",
                            edtFeedback.text.toString())
                } else {

                    // Written before rateApp runs, so the flag is stored even when no store app
                    // can open the page.
                    SharedPreferencesUtil.getInstance(context).prefRateApp = true
                    rateApp(dialogContext, dialogContext.packageName)

                }
                // Fires on both branches, including when the mail or store launch failed and only
                // a toast appeared.
                callbackListener.onRatingCallback()
            }, 500)

        }

        tvLater.setOnClickListener {
            dismiss()
            callbackListener.onLaterCallback()
        }

        MyApplication.isRateShowed = true
    }

    private fun sendFeedbackEmail(context: Context, subject: String, email: String, body: String) {
        try {
            // Only the body is percent-encoded. The address and subject go into the mailto string
            // as given.
            val uri = String.format("mailto:%s?subject=%s&body=%s", email, subject, Uri.encode(body))
            // ACTION_SENDTO with a mailto URI limits the match to mail apps, and startActivity
            // throws when none is installed, which the catch turns into a toast.
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(uri)))
        } catch (e: Exception) {
            // If no app handles the mailto intent, the user is told, as in rateApp.
            Toast.makeText(context, context.getString(R.string.no_app_supports_this_function), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }

    }

    private fun rateApp(context: Context, packageName: String) {
        try {
            val rateIntent = Intent(Intent.ACTION_VIEW)
            rateIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Restricts the intent to the Play Store app, so a device without it throws
            // ActivityNotFoundException and gets the toast instead of a browser.
            rateIntent.setPackage("com.android.vending")
            context.startActivity(rateIntent)
        } catch (e: Exception) {
            Toast.makeText(context, context.getString(R.string.no_app_supports_this_function), Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }

    }

    /**
     * Redraws the whole dialog for one score, with num expected in 0..5. For example, num = 3
     * gives stars 1 to 3 active and 4 and 5 inactive, the img_3_star emoji, the feedback button
     * text and the oh_we_re_sorry header.
     */
    private fun onStarClicked(num: Int, imgEmoji: ImageView, icStar1: ImageView, icStar2: ImageView, icStar3: ImageView, icStar4: ImageView, icStar5: ImageView,
                              tvRate: TextView, tvLikeIt: TextView) {
        numOfStar = num

        if (num == 0) {
            imgEmoji.visibility = View.GONE
        } else {
            imgEmoji.visibility = View.VISIBLE
        }

        when (num) {
            1 -> imgEmoji.setImageResource(R.drawable.img_1_star)
            2 -> imgEmoji.setImageResource(R.drawable.img_2_star)
            3 -> imgEmoji.setImageResource(R.drawable.img_3_star)
            4 -> imgEmoji.setImageResource(R.drawable.img_4_star)
            5 -> imgEmoji.setImageResource(R.drawable.img_5_star)
        }
        icStar1.setImageResource(if (num >= 1) R.drawable.ic_start_active else R.drawable.ic_star_inactive)
        icStar2.setImageResource(if (num >= 2) R.drawable.ic_start_active else R.drawable.ic_star_inactive)
        icStar3.setImageResource(if (num >= 3) R.drawable.ic_start_active else R.drawable.ic_star_inactive)
        icStar4.setImageResource(if (num >= 4) R.drawable.ic_start_active else R.drawable.ic_star_inactive)
        icStar5.setImageResource(if (num >= 5) R.drawable.ic_start_active else R.drawable.ic_star_inactive)
        tvRate.visibility = if (num > 0) View.VISIBLE else View.INVISIBLE
        // Four or more stars show rate_us, as they open the store. Fewer show feedback.
        tvRate.text = context.getString(if (num > 3) R.string.rate_us else R.string.feedback)
        if (num > 0) {
            imgEmoji.visibility = View.VISIBLE
            tvRate.visibility = View.VISIBLE
            tvRate.alpha = 1f
            tvRate.setBackgroundResource(R.drawable.bg_btn_rate)
        } else {
            tvRate.alpha = 0.5f
            imgEmoji.visibility = View.GONE
            tvRate.visibility = View.GONE
            tvLikeIt.text = context.getString(R.string.best_rating_we_can_get)
        }

        // Scores 4 and 5 get the same thank_you header, while 1 to 3 get the apology.
        if (num in 1..3) {
            tvLikeIt.text = context.getString(R.string.oh_we_re_sorry)
        } else if (num == 4) {
            tvLikeIt.text = context.getString(R.string.thank_you)
        } else {
            if (num == 5) {
                tvLikeIt.text = context.getString(R.string.thank_you)
            }
        }
    }

    interface RatingCallbackListener {
        fun onRatingCallback()
        fun onLaterCallback()
    }
}
