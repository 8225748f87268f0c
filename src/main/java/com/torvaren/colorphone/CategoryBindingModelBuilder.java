/*
 * Declares the chainable setters for a category list item whose lifecycle listeners are typed to
 * CategoryBindingModel_. Every method returns the builder, so id, listeners, text, icon,
 * selection, click, layout and span size can be set in one chain. The id overloads give several
 * ways to form a stable identity from numbers, strings or mixtures of both.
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
 * EpoxyBuildScope marks this as a builder scope, which limits calls inside nested build blocks to
 * the nearest builder.
 */
@EpoxyBuildScope
public interface CategoryBindingModelBuilder {
  CategoryBindingModelBuilder id(long id);

  CategoryBindingModelBuilder id(long id, long id2);

  CategoryBindingModelBuilder id(CharSequence key);

  CategoryBindingModelBuilder id(CharSequence key, long id);

  CategoryBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CategoryBindingModelBuilder id(Number... ids);

  CategoryBindingModelBuilder onBind(
      OnModelBoundListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CategoryBindingModelBuilder onUnbind(
      OnModelUnboundListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CategoryBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CategoryBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  CategoryBindingModelBuilder text(String text);

  /**
   * The icon is a boxed Integer, so it can be left null.
   */
  CategoryBindingModelBuilder icon(Integer icon);

  CategoryBindingModelBuilder isSelected(Boolean isSelected);

  /**
   * There are two ways to set the click. One takes a listener that receives the model and holder,
   * and the other takes a plain view listener.
   */
  CategoryBindingModelBuilder click(OnModelClickListener<CategoryBindingModel_, DataBindingEpoxyModel.DataBindingHolder> click);

  CategoryBindingModelBuilder click(View.OnClickListener click);

  CategoryBindingModelBuilder layout(int layoutRes);

  CategoryBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
