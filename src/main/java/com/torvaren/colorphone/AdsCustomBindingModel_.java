/*
 * An Epoxy model for an ads list item drawn from a data binding layout, holding no data of its own
 * beyond four optional lifecycle listeners. Callers set the id, layout and listeners through
 * chained setters, and each listener setter calls onMutation first. addTo registers the model and
 * records its state, and the bind hooks later check the current state against that record. Epoxy's
 * bind, unbind and visibility callbacks are passed on to whichever listeners are set. equals and
 * hashCode look only at whether each listener is present, so replacing one listener with another
 * does not count as a change.
 */
package com.torvaren.colorphone;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class AdsCustomBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AdsCustomBindingModelBuilder {
    /**
     * The four listener fields are the model's only own state; null means no callback, and reset
     * puts all of them back to null.
     */
    private OnModelBoundListener<AdsCustomBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<AdsCustomBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<AdsCustomBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<AdsCustomBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // After the superclass adds the model, this records its state so the bind hooks can detect
        // a later mutation.
        addWithDebugValidation(controller);
    }

    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object, final int position) {
        // Runs before the view is bound and throws if the model's state differs from what was
        // recorded when it was added, putting the adapter position into the message.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * The bound listener runs first and the check follows, so a listener that changes the model
     * during the bind is caught and reported with the second message.
     */
    public void handlePostBind(final DataBindingHolder object, int position) {
        OnModelBoundListener<AdsCustomBindingModel_, DataBindingHolder> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }

        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public AdsCustomBindingModel_ onBind(OnModelBoundListener<AdsCustomBindingModel_, DataBindingHolder> listener) {
        // onMutation runs before the field changes, which lets Epoxy reject edits to a model that
        // has already been added.
        this.onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    public void unbind(DataBindingHolder object) {
        // The superclass finishes its own unbinding before the listener is called.
        super.unbind(object);
        OnModelUnboundListener<AdsCustomBindingModel_, DataBindingHolder> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }

    }

    public AdsCustomBindingModel_ onUnbind(OnModelUnboundListener<AdsCustomBindingModel_, DataBindingHolder> listener) {
        this.onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener hears of the new visibility state before the superclass handles it, and the
     * state value is passed on unchanged.
     */
    public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
        OnModelVisibilityStateChangedListener<AdsCustomBindingModel_, DataBindingHolder> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    public AdsCustomBindingModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AdsCustomBindingModel_, DataBindingHolder> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Follows the same order as the state callback, listener first; the arguments are reordered so
     * the model and holder come before the percentages and pixel sizes.
     */
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final DataBindingHolder object) {
        OnModelVisibilityChangedListener<AdsCustomBindingModel_, DataBindingHolder> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public AdsCustomBindingModel_ onVisibilityChanged(OnModelVisibilityChangedListener<AdsCustomBindingModel_, DataBindingHolder> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The id, layout, span and show overrides only narrow the return type to this class, so
     * chained calls keep the concrete model.
     */
    public AdsCustomBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    public AdsCustomBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    public AdsCustomBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public AdsCustomBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    public AdsCustomBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    public AdsCustomBindingModel_ id(CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public AdsCustomBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    public AdsCustomBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    public AdsCustomBindingModel_ show() {
        super.show();
        return this;
    }

    public AdsCustomBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    public AdsCustomBindingModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * Epoxy uses this layout when layout() has not been called.
     */
    protected int getDefaultLayout() {
        return R.layout.item_ads_custom;
    }

    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    /**
     * Epoxy passes the previously bound model here to allow partial rebinding; this model has no
     * variables to compare, so neither branch writes to the binding.
     */
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof AdsCustomBindingModel_)) {
            this.setDataBindingVariables(binding);
        } else {
            AdsCustomBindingModel_ that = (AdsCustomBindingModel_)previousModel;
        }

    }

    public AdsCustomBindingModel_ reset() {
        // Clears every listener before the superclass resets its own fields, returning the model
        // to an unconfigured state.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof AdsCustomBindingModel_)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            AdsCustomBindingModel_ that = (AdsCustomBindingModel_)o;
            // Listeners are compared only by whether they are null. Two models with different
            // non-null onBind listeners and equal superclass state are therefore equal, and a new
            // lambda created on each build is not seen as a change.
            if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
                return false;
            } else if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                return (this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) == (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null);
            }
        }
    }

    public int hashCode() {
        int result = super.hashCode();
        // Each listener folds in 1 or 0, consistent with equals. With superclass hash h and only
        // the bound listener set, the result is (h*31+1)*31*31*31.
        result = 31 * result + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }

    public String toString() {
        // The braces in the prefix are empty because the model has no fields of its own;
        // everything else comes from the superclass string.
        String prefix = "AdsCustomBindingModel_{}";
        String superString = super.toString();
        return prefix + superString;
    }
}
