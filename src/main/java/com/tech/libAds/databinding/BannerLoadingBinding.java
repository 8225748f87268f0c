/*
 * Typed handle on an inflated banner_loading layout whose root is a ShimmerFrameLayout; both
 * inflate overloads end in bind.
 */
package com.tech.libAds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tech.libAds.R;

/** View binding for banner_loading: a shimmering placeholder with no views looked up by id. */
public final class BannerLoadingBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private BannerLoadingBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent still supplies layout params, then added only when asked;
    // the binding wraps the layout root either way.
    View root = inflater.inflate(R.layout.banner_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLoadingBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull does not stop Java callers passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a ShimmerFrameLayout.
    return new BannerLoadingBinding((ShimmerFrameLayout) rootView);
  }
}
