/*
 * Keeps one ringtone row's name, selected flag and click listener, plus four optional lifecycle
 * listeners, and writes the three row values into the row's data binding when Epoxy binds it. Each
 * setter calls onMutation before changing a field, and the checks in handlePreBind and
 * handlePostBind report a change made after adding or during binding. equals and hashCode feed
 * Epoxy's diffing: the name and flag compare by value, and listeners compare only by whether they
 * are set. When rebinding over an earlier model of this type, only the values that changed are
 * written.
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
 * Model for one item_ringtone_sound row: ringtoneName, isSelected, onClick, pushed into the layout as data-binding
 * variables.
 */
public class RingtoneSoundBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RingtoneSoundBindingModelBuilder {
  /**
   * Optional callbacks fired from handlePostBind, unbind and the two visibility hooks; reset
   * clears each one, and equals and hashCode count each only by being null or not.
   */
  private OnModelBoundListener<RingtoneSoundBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<RingtoneSoundBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<RingtoneSoundBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<RingtoneSoundBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Written to the layout variables of the same names; null passes through as is, so the layout
   * decides how an unset name or flag looks.
   */
  private String ringtoneName;
  private Boolean isSelected;
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    // The debug-validation step taken here pairs with the validateStateHasNotChangedSinceAdded
    // checks in handlePreBind and handlePostBind, which reject a model changed after being added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // The listener gets this model, the holder and the adapter position, and the check that
    // follows also covers any change it makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public RingtoneSoundBindingModel_ onBind(
      OnModelBoundListener<RingtoneSoundBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs before the field changes, in this and every other setter, so setting a
    // listener after the model was added counts as a state change like any other.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    super.unbind(dataBinding);
    // Unlike bind, where the listener runs before the final check, here the base class's unbind
    // finishes before the listener is told.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public RingtoneSoundBindingModel_ onUnbind(
      OnModelUnboundListener<RingtoneSoundBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The listener hears of the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public RingtoneSoundBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RingtoneSoundBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Arguments keep this method's order: percentages before pixel sizes, height before width.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public RingtoneSoundBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<RingtoneSoundBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ ringtoneName(String ringtoneName) {
    onMutation();
    this.ringtoneName = ringtoneName;
    return this;
  }

  public String ringtoneName() {
    return ringtoneName;
  }

  @Override
  public RingtoneSoundBindingModel_ isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public Boolean isSelected() {
    return isSelected;
  }

  @Override
  public RingtoneSoundBindingModel_ onClick(OnModelClickListener<RingtoneSoundBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null listener clears onClick instead of wrapping null; a non-null one is wrapped so it
    // fits the View.OnClickListener type that the layout variable takes.
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ onClick(View.OnClickListener onClick) {
    // Shares the onClick field with the overload above, so the last call of either wins.
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  @Override
  public RingtoneSoundBindingModel_ id(long id) {
    // The id, layout, span and visibility overloads only delegate to the base class and return
    // this, so they chain with the setters above.
    super.id(id);
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public RingtoneSoundBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another; any layout used must declare ringtoneName, isSelected
    // and onClick variables, or setDataBindingVariables throws.
    return R.layout.item_ringtone_sound;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with that id. The fields are
    // checked in order, so the first missing one is reported and the fields after it stay unset.
    if (!binding.setVariable(BR.ringtoneName, ringtoneName)) {
      throw new IllegalStateException("The attribute ringtoneName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isSelected, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    // With no earlier model of this type to compare against, all three variables are written and
    // checked as on a first bind.
    if (!(previousModel instanceof RingtoneSoundBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    RingtoneSoundBindingModel_ that = (RingtoneSoundBindingModel_) previousModel;
    // Only changed values are written here, and setVariable's result is not checked. For example,
    // going from name "A" selected true to name "A" selected false writes isSelected alone.
    if ((ringtoneName != null ? !ringtoneName.equals(that.ringtoneName) : that.ringtoneName != null)) {
      binding.setVariable(BR.ringtoneName, this.ringtoneName);
    }
    if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
      binding.setVariable(BR.isSelected, this.isSelected);
    }
    // onClick is compared by presence alone, as in equals, so it is written only when one side is
    // null and the other is not.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, this.onClick);
    }
  }

  @Override
  public RingtoneSoundBindingModel_ reset() {
    // Every listener and field goes back to null before the base reset, so the model can be filled
    // again from scratch.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.ringtoneName = null;
    this.isSelected = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RingtoneSoundBindingModel_)) {
      return false;
    }
    // The base class's own state must match before this type's fields are compared.
    if (!super.equals(o)) {
      return false;
    }
    RingtoneSoundBindingModel_ that = (RingtoneSoundBindingModel_) o;
    // The four listeners compare only by whether they are set, so two models that hold different
    // non-null listeners still count as equal.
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
    if (ringtoneName != null ? !ringtoneName.equals(that.ringtoneName) : that.ringtoneName != null) {
      return false;
    }
    if (isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null) {
      return false;
    }
    if ((onClick == null) != (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the usual multiplier of 31, and listeners add 1 when set and 0
    // when not, which mirrors equals. For example, two models that differ only in whether onClick
    // is set hash exactly 1 apart, because that term is added last and never multiplied.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (ringtoneName != null ? ringtoneName.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners print through their own toString, and the base class's text follows the closing
    // brace.
    return "RingtoneSoundBindingModel_{"
        + "ringtoneName=" + ringtoneName
        + ", isSelected=" + isSelected
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }
}
