/*
 * Declares the data-binding holder for fragment_see_more_diy, exposing the ad frame, back and done
 * icons, header row, title text and an EpoxyRecyclerView list. The four inflate overloads and two
 * bind overloads all reduce to library calls keyed by this layout id. The ones without a component
 * use DataBindingUtil.getDefaultComponent(), so a custom component is only used when passed
 * explicitly. No bindable variables are declared, so the holder only carries view references.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvaren.colorphone.R;

public abstract class FragmentSeeMoreDiyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final EpoxyRecyclerView rcvDiy;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views already resolved by the generated subclass and stores them; the super call
   * registers the root and the count of observable local fields.
   */
  protected FragmentSeeMoreDiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, ImageView ivBack, ImageView ivDone, LinearLayout lnHeader,
      EpoxyRecyclerView rcvDiy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.lnHeader = lnHeader;
    this.rcvDiy = rcvDiy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentSeeMoreDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the attach decision and parent handling are
    // left to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeMoreDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSeeMoreDiyBinding>inflateInternal(inflater, R.layout.fragment_see_more_diy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeeMoreDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSeeMoreDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as above with a null parent and attachToRoot false, for callers that attach
    // the view themselves.
    return ViewDataBinding.<FragmentSeeMoreDiyBinding>inflateInternal(inflater, R.layout.fragment_see_more_diy, null, false, component);
  }

  public static FragmentSeeMoreDiyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeeMoreDiyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a holder for an existing view inflated from fragment_see_more_diy; a view from
    // another layout yields a different class and the cast fails.
    return (FragmentSeeMoreDiyBinding)bind(component, view, R.layout.fragment_see_more_diy);
  }
}
