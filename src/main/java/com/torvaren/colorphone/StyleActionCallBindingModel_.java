/*
 * Holds the state of one list item drawn through a data-binding layout: five bound values plus
 * four optional lifecycle listeners. Chained setters record the values, each calling onMutation
 * before it writes. addTo hands the model to an EpoxyController, and the pre-bind and post-bind
 * hooks check that nothing changed after that point. setDataBindingVariables pushes the values
 * into the layout, either all of them or only those that differ from the previous model. equals
 * and hashCode compare the values but only the presence of the listeners and click, so swapping
 * one listener for another does not count as a change.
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
 * Every setter returns this with the concrete type, so calls chain through the builder interface
 * without casts.
 */
public class StyleActionCallBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, StyleActionCallBindingModelBuilder {
  /**
   * The four listener fields are null until set and are cleared by reset; equals and hashCode only
   * check whether each is null.
   */
  private OnModelBoundListener<StyleActionCallBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<StyleActionCallBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<StyleActionCallBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<StyleActionCallBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Boxed Boolean, so null stays distinct from false and is passed to the layout unchanged.
   */
  private Boolean isSelected;
  private String imageDeny;
  private String imageAccept;
  private Boolean isMatchParent;
  /**
   * Holds either a plain View.OnClickListener or a WrappedEpoxyModelClickListener; the two click
   * overloads overwrite each other.
   */
  private View.OnClickListener click;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first, and then addWithDebugValidation runs, so later checks
    // are measured against the state at the moment of adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
      final int position) {
    // Throws if any setter ran after addTo, because the controller's diff would then no longer
    // match what is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingHolder object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates this model is
    // reported with the during-bind message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StyleActionCallBindingModel_ onBind(
      OnModelBoundListener<StyleActionCallBindingModel_, DataBindingHolder> listener) {
    // onMutation comes before the write, so a change to a model that is already added is caught
    // before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingHolder object) {
    // The base unbind runs first, then the unbound listener, which receives the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StyleActionCallBindingModel_ onUnbind(
      OnModelUnboundListener<StyleActionCallBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingHolder object) {
    // The listener is notified before the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StyleActionCallBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StyleActionCallBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingHolder object) {
    // As with the state callback, the listener sees the sizes before the base class does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StyleActionCallBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StyleActionCallBindingModel_, DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  /**
   * May return null when isSelected was never set or after reset.
   */
  public Boolean isSelected() {
    return this.isSelected;
  }

  @Override
  public StyleActionCallBindingModel_ imageDeny(String imageDeny) {
    onMutation();
    this.imageDeny = imageDeny;
    return this;
  }

  public String imageDeny() {
    return this.imageDeny;
  }

  @Override
  public StyleActionCallBindingModel_ imageAccept(String imageAccept) {
    onMutation();
    this.imageAccept = imageAccept;
    return this;
  }

  public String imageAccept() {
    return this.imageAccept;
  }

  @Override
  public StyleActionCallBindingModel_ isMatchParent(Boolean isMatchParent) {
    onMutation();
    this.isMatchParent = isMatchParent;
    return this;
  }

  public Boolean isMatchParent() {
    return this.isMatchParent;
  }

  @Override
  public StyleActionCallBindingModel_ click(final OnModelClickListener<StyleActionCallBindingModel_, DataBindingHolder> click) {
    onMutation();
    // A null argument clears the click. Otherwise the model-aware listener is wrapped into a
    // View.OnClickListener, so it can go into the same field and the same layout variable.
    if (click == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(click);
    }
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ click(View.OnClickListener click) {
    // Stores the plain listener as given and replaces any wrapped one set through the other
    // overload.
    onMutation();
    this.click = click;
    return this;
  }

  public View.OnClickListener click() {
    return this.click;
  }

  @Override
  public StyleActionCallBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ spanSizeOverride(
      SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StyleActionCallBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The item_style_action_call layout, whose binding must declare all five variables below.
    return R.layout.item_style_action_call;
  }

  // Variable ids are the layout's generated binding ids: 16 isSelected, 12 imageDeny,
  // 11 imageAccept, 15 isMatchParent, 4 click.
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no such variable. The checks run in order, so
    // the first missing one throws, and the variables after it stay unset for this bind.
    if (!binding.setVariable(BR.isSelected, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.imageDeny, imageDeny)) {
      throw new IllegalStateException("The attribute imageDeny was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.imageAccept, imageAccept)) {
      throw new IllegalStateException("The attribute imageAccept was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isMatchParent, isMatchParent)) {
      throw new IllegalStateException("The attribute isMatchParent was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.click, click)) {
      throw new IllegalStateException("The attribute click was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Anything that is not this class, including null, gets a full bind through the one-argument
    // overload.
    if (!(previousModel instanceof StyleActionCallBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    StyleActionCallBindingModel_ that = (StyleActionCallBindingModel_) previousModel;
    // A variable is pushed only when null-ness differs or the values are not equal. Previous null
    // and current FALSE differ in null-ness, so it is set; TRUE and TRUE are equal, so it is
    // skipped; null and null are skipped.
    if ((isSelected == null) != (that.isSelected == null)) {
      binding.setVariable(BR.isSelected, isSelected);
    } else if (isSelected != null && !isSelected.equals(that.isSelected)) {
      binding.setVariable(BR.isSelected, isSelected);
    }
    // Same rule for the strings, compared with String.equals, so a new but equal string is not
    // pushed again.
    if ((imageDeny == null) != (that.imageDeny == null)) {
      binding.setVariable(BR.imageDeny, imageDeny);
    } else if (imageDeny != null && !imageDeny.equals(that.imageDeny)) {
      binding.setVariable(BR.imageDeny, imageDeny);
    }
    if ((imageAccept == null) != (that.imageAccept == null)) {
      binding.setVariable(BR.imageAccept, imageAccept);
    } else if (imageAccept != null && !imageAccept.equals(that.imageAccept)) {
      binding.setVariable(BR.imageAccept, imageAccept);
    }
    if ((isMatchParent == null) != (that.isMatchParent == null)) {
      binding.setVariable(BR.isMatchParent, isMatchParent);
    } else if (isMatchParent != null && !isMatchParent.equals(that.isMatchParent)) {
      binding.setVariable(BR.isMatchParent, isMatchParent);
    }
    // Only a change between null and non-null is pushed; one non-null listener replacing another
    // is not sent here, which matches how equals treats click.
    if ((click == null) != (that.click == null)) {
      binding.setVariable(BR.click, click);
    }
  }

  @Override
  public StyleActionCallBindingModel_ reset() {
    // Every field goes back to null before super.reset, so a reused model carries nothing over
    // from before.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isSelected = null;
    this.imageDeny = null;
    this.imageAccept = null;
    this.isMatchParent = null;
    this.click = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Exact-class values only; the base class's own state is compared next, before any field of
    // this class.
    if (!(o instanceof StyleActionCallBindingModel_)) return false;
    if (!super.equals(o)) return false;
    StyleActionCallBindingModel_ that = (StyleActionCallBindingModel_) o;
    // Listeners count as equal whenever both are set or both are null, whatever they are.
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
    // Null-safe value comparison: null equals only null, and otherwise Boolean.equals or
    // String.equals decides.
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    if (imageDeny != null ? !imageDeny.equals(that.imageDeny) : that.imageDeny != null) {
      return false;
    }
    if (imageAccept != null ? !imageAccept.equals(that.imageAccept) : that.imageAccept != null) {
      return false;
    }
    if (isMatchParent != null ? !isMatchParent.equals(that.isMatchParent) : that.isMatchParent != null) {
      return false;
    }
    // Like the listeners, click is compared by presence alone.
    if ((click == null) != (that.click == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: each listener and click adds 1 if set and 0
    // if not. Two models that differ only in which non-null click they hold therefore get the same
    // hash.
    int _result = super.hashCode();
    // Multiplying by 31 at each step makes the result depend on field order, so a bound listener
    // with no unbound one hashes differently from the reverse.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (isSelected != null ? isSelected.hashCode() : 0);
    _result = 31 * _result + (imageDeny != null ? imageDeny.hashCode() : 0);
    _result = 31 * _result + (imageAccept != null ? imageAccept.hashCode() : 0);
    _result = 31 * _result + (isMatchParent != null ? isMatchParent.hashCode() : 0);
    _result = 31 * _result + (click != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the five bound values and then appends the base class's own string, which covers the
    // listeners' absence from this list.
    return "StyleActionCallBindingModel_{"
        + "isSelected=" + isSelected
        + ", imageDeny=" + imageDeny
        + ", imageAccept=" + imageAccept
        + ", isMatchParent=" + isMatchParent
        + ", click=" + click
        + "}" + super.toString();
  }
}
