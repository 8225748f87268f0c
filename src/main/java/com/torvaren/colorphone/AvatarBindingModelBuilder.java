/*
 * Declares the chained setters for an avatar list item model: three binding values, id, layout,
 * lifecycle listeners, span size and click handlers, each returning the builder. The listener
 * types are parameterized by AvatarBindingModel_, so callbacks receive that concrete model.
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

@EpoxyBuildScope
public interface AvatarBindingModelBuilder {
    /**
     * As in the other builders, the id overloads fold their arguments into the single long id that
     * Epoxy uses to match items between builds.
     */
    AvatarBindingModelBuilder id(long id);

    AvatarBindingModelBuilder id(long id, long id2);

    AvatarBindingModelBuilder id(CharSequence key);

    AvatarBindingModelBuilder id(CharSequence key, long id);

    AvatarBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AvatarBindingModelBuilder id(Number... ids);

    /**
     * isSelected, isMatchParent and imageUrl take reference types, so null can be passed as a
     * value.
     */
    AvatarBindingModelBuilder isSelected(Boolean isSelected);

    AvatarBindingModelBuilder isMatchParent(Boolean isMatchParent);

    AvatarBindingModelBuilder imageUrl(String imageUrl);

    AvatarBindingModelBuilder layout(int layoutRes);

    AvatarBindingModelBuilder onBind(OnModelBoundListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AvatarBindingModelBuilder onUnbind(OnModelUnboundListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AvatarBindingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AvatarBindingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

    AvatarBindingModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * There are two click overloads: one takes a plain view listener, and the other takes an Epoxy
     * listener that also receives the model and the holder type named here.
     */
    AvatarBindingModelBuilder click(View.OnClickListener clickListener);

    AvatarBindingModelBuilder click(final OnModelClickListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> clickListener);
}
