/*
 * Backs one item_onboard row bound through data binding; the Epoxy base class holds its id, layout
 * and shown state. The class adds four optional listeners, set through chaining setters, invoked
 * from the bind, unbind and visibility hooks, and cleared by reset. Adding the model to a
 * controller registers it for Epoxy's debug validation, and the pre- and post-bind hooks check
 * that hashCode has not moved since then. That is why each listener setter calls onMutation before
 * writing. equals and hashCode also look at the listeners, but only at whether each one is set.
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

/**
 * Model for one item_onboard row. The layout declares no data-binding variables.
 */
public class OnboardBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, OnboardBindingModelBuilder {
  /**
   * These four listeners start null, are set by their setters and are cleared by reset. Equality
   * sees only whether each is null, not which object it holds.
   */
  private OnModelBoundListener<OnboardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<OnboardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<OnboardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<OnboardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The base addTo runs first, then the debug-validation registration that the bind checks below
   * rely on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Reports, with this message and the adapter position, any change made to the model between
   * adding and binding.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The listener runs before the second validation, so a change the listener makes to this model
   * during binding is reported.
   */
  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation guards the write, so a listener cannot quietly be swapped onto a model already
   * added to a controller. Returning this keeps chained calls typed as this class.
   */
  @Override
  public OnboardBindingModel_ onBind(
      OnModelBoundListener<OnboardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base class unbinds the holder before the listener is notified.
   */
  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public OnboardBindingModel_ onUnbind(
      OnModelUnboundListener<OnboardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The listener is called first, then the base class gets the same state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public OnboardBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OnboardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes unchanged, to the listener and then to the
   * base class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public OnboardBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OnboardBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * These id overloads forward to the base class and return this, so chains keep the concrete type
   * instead of the base model type.
   */
  @Override
  public OnboardBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public OnboardBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OnboardBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OnboardBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OnboardBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public OnboardBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A resource passed here replaces the default from getDefaultLayout.
   */
  @Override
  public OnboardBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OnboardBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Forwarded to the base class; only the return type narrows.
   */
  @Override
  public OnboardBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public OnboardBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public OnboardBindingModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * The fallback used when layout(int) was never called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_onboard;
  }

  /**
   * Nothing to assign, as the binding carries no variables from this model. The two-argument form
   * below calls this when the previous model is of another type.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  /**
   * When the previous model is also of this type there are no fields to diff, so nothing is
   * rebound. Otherwise it falls back to the full set above.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof OnboardBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    OnboardBindingModel_ that = (OnboardBindingModel_) previousModel;
  }

  /**
   * Listeners are nulled before the base reset, so no listener survives reuse of the model.
   */
  @Override
  public OnboardBindingModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Order of checks: identity, type, base-class state, then each listener's null-ness. Replacing
   * one non-null listener with another leaves the models equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OnboardBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    OnboardBindingModel_ that = (OnboardBindingModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * Adds one bit per listener after the base hash. For example, with base hash h and only the
   * visibility-changed listener set, the steps give 31h, 961h, 29791h, then 923521h+1, with int
   * overflow wrapping.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * Empty braces because the model has no attributes beyond the base class, whose description is
   * appended.
   */
  @Override
  public String toString() {
    return "OnboardBindingModel_{"
        + "}"
        + super.toString();
  }
}
