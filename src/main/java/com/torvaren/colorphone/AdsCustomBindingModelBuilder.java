/*
 * Declares the chained setters used to configure an ads list item model before it is added to an
 * Epoxy controller. Each setter returns the builder so calls can be chained, and
 * AdsCustomBindingModel_ implements every method.
 */
package com.torvaren.colorphone;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface AdsCustomBindingModelBuilder {
    /**
     * Each id overload reduces its arguments to the model's single long id, which Epoxy uses to
     * match items across rebuilds, so the same item should get the same id each time.
     */
    AdsCustomBindingModelBuilder id(long id);

    AdsCustomBindingModelBuilder id(long id, long id2);

    AdsCustomBindingModelBuilder id(CharSequence key);

    AdsCustomBindingModelBuilder id(CharSequence key, long id);

    AdsCustomBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AdsCustomBindingModelBuilder id(Number... ids);

    AdsCustomBindingModelBuilder layout(int layoutRes);

    /**
     * The listener types are parameterized by the concrete model and the data binding holder, so
     * callbacks receive both without casting.
     */
    AdsCustomBindingModelBuilder onBind(OnModelBoundListener<AdsCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AdsCustomBindingModelBuilder onUnbind(OnModelUnboundListener<AdsCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AdsCustomBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AdsCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AdsCustomBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AdsCustomBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AdsCustomBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
