/*
 * Declares the chainable setters used to build a MyDesignThemesBindingModel_ list item, each
 * returning the builder so calls can be strung together. It covers ids, layout, span size, the
 * four lifecycle and visibility listeners typed to that model, four image strings, and click and
 * delete handlers.
 */
package com.torvaren.colorphone;

import android.view.View;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@code MyDesignThemesBindingModel}.
 */
@EpoxyBuildScope
public interface MyDesignThemesBindingModelBuilder {
  /**
   * The id overloads let an item be keyed by numbers, text, or a mix of text and a number.
   */
  MyDesignThemesBindingModelBuilder id(long id);

  MyDesignThemesBindingModelBuilder id(long id1, long id2);

  MyDesignThemesBindingModelBuilder id(CharSequence key);

  MyDesignThemesBindingModelBuilder id(CharSequence key, long id);

  MyDesignThemesBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MyDesignThemesBindingModelBuilder id(Number... ids);

  MyDesignThemesBindingModelBuilder layout(int layoutRes);

  /**
   * The lifecycle and visibility listeners receive the concrete model and its data-binding holder.
   */
  MyDesignThemesBindingModelBuilder onBind(
      OnModelBoundListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MyDesignThemesBindingModelBuilder onUnbind(
      OnModelUnboundListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MyDesignThemesBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MyDesignThemesBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MyDesignThemesBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * The background, accept, deny and avatar images are each passed as a String.
   */
  MyDesignThemesBindingModelBuilder backgroundImage(String backgroundImage);

  MyDesignThemesBindingModelBuilder acceptImage(String acceptImage);

  MyDesignThemesBindingModelBuilder denyImage(String denyImage);

  MyDesignThemesBindingModelBuilder avatarImage(String avatarImage);

  /**
   * The model-aware form hands the listener the model and holder along with the click; the
   * View.OnClickListener form receives only the clicked view.
   */
  MyDesignThemesBindingModelBuilder click(OnModelClickListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MyDesignThemesBindingModelBuilder click(View.OnClickListener listener);

  /**
   * Delete takes the same two listener forms as click.
   */
  MyDesignThemesBindingModelBuilder delete(OnModelClickListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  MyDesignThemesBindingModelBuilder delete(View.OnClickListener listener);
}
