/*
 * Epoxy model for one avatar row. Builder-style setters store imageUrl, isSelected, isMatchParent
 * and a click listener, plus optional bound, unbound and visibility listeners, each after
 * onMutation so a model cannot change once its controller has taken it. At bind time the values
 * become data-binding variables of item_avatar; when rebinding over a previous model of this
 * class, only changed values are pushed. equals and hashCode compare the values and only whether
 * each listener is set, which is what Epoxy's diffing uses to decide whether a row changed.
 */
package com.torvaren.colorphone;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

/**
 * Model for one item_avatar row: imageUrl, isSelected, isMatchParent, click, pushed into the layout as data-binding
 * variables.
 */
public class AvatarBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AvatarBindingModelBuilder {
  /**
   * The four listener fields count in equals and hashCode only as set or unset.
   */
  private OnModelBoundListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bindable values; they stay null until set, and null is passed to the layout as it is.
   */
  private String imageUrl;
  private Boolean isSelected;
  private Boolean isMatchParent;
  /**
   * Always a plain View.OnClickListener; a model click listener is stored wrapped.
   */
  private View.OnClickListener click;

  @Override
  public void addTo(EpoxyController controller) {
    // After the base add, addWithDebugValidation records the state that the later validate calls
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Throws with this message if a setter ran between add and bind, which would make the bound
    // row differ from the diffed model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // The bound listener runs after the data-binding variables are set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    // Checked again after the listener, so a listener that mutates the model is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AvatarBindingModel_ onBind(
      OnModelBoundListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation is Epoxy's guard that throws when a model is changed after being added to a
    // controller; every setter calls it first.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The unbound listener runs only after the base unbind.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public AvatarBindingModel_ onUnbind(
      OnModelUnboundListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The model's own listener runs before the base handling of the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public AvatarBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public AvatarBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvatarBindingModel_ imageUrl(String imageUrl) {
    onMutation();
    // A changed imageUrl makes this model unequal to its previous version, so Epoxy rebinds the
    // row.
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Each value has a setter and a getter of the same name: with an argument it writes and returns
   * this for chaining, without one it reads.
   */
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public AvatarBindingModel_ isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public Boolean isSelected() {
    return isSelected;
  }

  @Override
  public AvatarBindingModel_ isMatchParent(Boolean isMatchParent) {
    onMutation();
    this.isMatchParent = isMatchParent;
    return this;
  }

  public Boolean isMatchParent() {
    return isMatchParent;
  }

  @Override
  public AvatarBindingModel_ click(OnModelClickListener<AvatarBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // null clears the click; otherwise the listener is wrapped so that it is called with this
    // model and the row's position as well as the view.
    if (listener == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public AvatarBindingModel_ click(View.OnClickListener click) {
    onMutation();
    // Stored as given, so the view receives exactly this listener.
    this.click = click;
    return this;
  }

  public View.OnClickListener click() {
    return click;
  }

  @Override
  public AvatarBindingModel_ id(long id) {
    // The id overloads only narrow the return type to this class; hashing of keys into an id
    // happens in EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public AvatarBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvatarBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvatarBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvatarBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AvatarBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AvatarBindingModel_ layout(int layoutRes) {
    // Replaces getDefaultLayout's item_avatar for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AvatarBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AvatarBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AvatarBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvatarBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() picked another one.
    return R.layout.item_avatar;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable with that BR id; each of the
    // four checks then throws rather than leave the row half bound.
    if (!binding.setVariable(BR.imageUrl, imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isSelected, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isMatchParent, isMatchParent)) {
      throw new IllegalStateException("The attribute isMatchParent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.click, click)) {
      throw new IllegalStateException("The attribute click was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    // A previous model of another class, or none (null fails instanceof), gets the full bind
    // above.
    if (!(previousModel instanceof AvatarBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AvatarBindingModel_ that = (AvatarBindingModel_) previousModel;
    // Only values that differ from the previous model's are set; e.g. toggling isSelected from
    // false to true re-sets only that variable and leaves imageUrl's binding untouched.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      binding.setVariable(BR.imageUrl, this.imageUrl);
    }
    if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
      binding.setVariable(BR.isSelected, this.isSelected);
    }
    if ((isMatchParent != null ? !isMatchParent.equals(that.isMatchParent) : that.isMatchParent != null)) {
      binding.setVariable(BR.isMatchParent, this.isMatchParent);
    }
    // Only a change in whether click is set re-sets it, matching how equals treats click.
    if ((click == null) != (that.click == null)) {
      binding.setVariable(BR.click, this.click);
    }
  }

  @Override
  public AvatarBindingModel_ reset() {
    // Clears every value and listener before the base reset, so a reused model starts unset.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageUrl = null;
    this.isSelected = null;
    this.isMatchParent = null;
    this.click = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Different classes fail here and base-level differences fail next, before any field is
    // compared.
    if (!(o instanceof AvatarBindingModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AvatarBindingModel_ that = (AvatarBindingModel_) o;
    // Listeners compare only by being set, so two models with the same values and different
    // listeners are equal and Epoxy's diff sees no change.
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
    // Null-safe comparison: two nulls match, a null and a value do not.
    if (imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    if (isMatchParent != null ? !isMatchParent.equals(that.isMatchParent) : that.isMatchParent != null) {
      return false;
    }
    if ((click == null) != (that.click == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base hash, which covers the Epoxy-level fields.
    int result = super.hashCode();
    // Mirrors equals so equal models hash alike: each listener adds 1 or 0, each value its own
    // hash. E.g. with only the bound listener set, that step adds 1 and every later step
    // multiplies it by 31 again.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (isMatchParent != null ? isMatchParent.hashCode() : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the four values and appends the base description; the other listeners are left out.
    return "AvatarBindingModel_{"
        + "imageUrl=" + imageUrl
        + ", isSelected=" + isSelected
        + ", isMatchParent=" + isMatchParent
        + ", click=" + click
        + "}"
        + super.toString();
  }
}
