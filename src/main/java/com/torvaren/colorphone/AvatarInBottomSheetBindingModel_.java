/*
 * Holds an image URL, a selected flag and a click listener for one list item and pushes them into
 * the item layout's data-binding variables. Callers set values through chained setters, each of
 * which calls onMutation() before writing and returns this. A controller adds the model, then
 * binding runs handlePreBind, then setDataBindingVariables, then handlePostBind, and both hooks
 * check that the model was not changed in between. Optional bound, unbound and visibility
 * listeners are kept in fields and called around the superclass calls. equals and hashCode compare
 * imageUrl and isSelected by value, but listeners and click only by whether they are null.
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
 * Implements the builder interface so that every setter returns this concrete type, which keeps
 * chained calls typed as this model.
 */
public class AvatarInBottomSheetBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, AvatarInBottomSheetBindingModelBuilder {
  /**
   * Each listener field starts null, is set through its matching setter and is cleared by reset().
   */
  private OnModelBoundListener<AvatarInBottomSheetBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AvatarInBottomSheetBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AvatarInBottomSheetBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AvatarInBottomSheetBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  private String imageUrl;

  /**
   * Boxed, so null is a third state beside true and false; it reaches the layout unchanged and is
   * compared with equals.
   */
  private Boolean isSelected;

  /**
   * Holds either a View listener set directly or a WrappedEpoxyModelClickListener built from a
   * model listener; only its nullness counts in equals, hashCode and partial rebinds.
   */
  private View.OnClickListener click;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the debug check sees the model as added to this controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder,
      final int position) {
    // Fails the bind if any setter ran after addTo, since the model's state must stay fixed once
    // added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBindingHolder, position);
    }
    // Runs after the bound listener, so a change made by that listener or during the bind is
    // caught here too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public AvatarInBottomSheetBindingModel_ onBind(
      OnModelBoundListener<AvatarInBottomSheetBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Called before the assignment so that a change to an already added model is checked by the
    // superclass before the field changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The superclass unbinds first, so the listener sees the holder after its own cleanup.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
  }

  @Override
  public AvatarInBottomSheetBindingModel_ onUnbind(
      OnModelUnboundListener<AvatarInBottomSheetBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    // The listener runs before the superclass handler, and the same order holds in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public AvatarInBottomSheetBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AvatarInBottomSheetBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public AvatarInBottomSheetBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AvatarInBottomSheetBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ imageUrl(String imageUrl) {
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  public String imageUrl() {
    return this.imageUrl;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public Boolean isSelected() {
    return this.isSelected;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ click(
      final OnModelClickListener<AvatarInBottomSheetBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // A null listener clears click; otherwise the wrapper turns a plain view click into a call
    // that passes this model and its holder to the model listener.
    if (listener == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ click(View.OnClickListener click) {
    onMutation();
    this.click = click;
    return this;
  }

  /**
   * Returns whichever listener is stored, including the wrapper created by the other click setter.
   */
  public View.OnClickListener click() {
    return this.click;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ id(long id) {
    // The id and layout overloads only delegate and return this, so the return type stays this
    // model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AvatarInBottomSheetBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout(int) call has set another layout.
    return R.layout.item_avatar_in_bottom_sheet;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id, so a layout without
    // imageUrl, isSelected or click fails the full bind with this exception.
    if (!binding.setVariable(BR.imageUrl, imageUrl)) {
      throw new IllegalStateException("The attribute imageUrl was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isSelected, isSelected)) {
      throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.click, click)) {
      throw new IllegalStateException("The attribute click was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this type to compare against, every variable is set.
    if (!(previousModel instanceof AvatarInBottomSheetBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    AvatarInBottomSheetBindingModel_ that = (AvatarInBottomSheetBindingModel_) previousModel;
    // Null-safe comparison: for example, if the previous value is "a" and the current one is null,
    // the first branch is skipped, that.imageUrl != null holds, and null is set. Unlike the full
    // bind, a false result from setVariable is not checked here.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      binding.setVariable(BR.imageUrl, imageUrl);
    }
    if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
      binding.setVariable(BR.isSelected, isSelected);
    }
    // Only a change between null and non-null sets click again; two different non-null listeners
    // count as unchanged.
    if ((click == null) != (that.click == null)) {
      binding.setVariable(BR.click, click);
    }
  }

  @Override
  public AvatarInBottomSheetBindingModel_ reset() {
    // Clears every field of this model before the superclass resets its own state, so the model is
    // empty again.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageUrl = null;
    this.isSelected = null;
    this.click = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AvatarInBottomSheetBindingModel_)) return false;
    // The superclass comparison runs first; after it, the fields of this model are compared one by
    // one.
    if (!super.equals(o)) return false;
    AvatarInBottomSheetBindingModel_ that = (AvatarInBottomSheetBindingModel_) o;
    // Listeners are compared only by being set or not, so two models with different non-null
    // listeners can still be equal.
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
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
      return false;
    }
    if ((click == null) != (that.click == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same rules as equals: values for imageUrl and isSelected, and 1 or 0 for each
    // listener and click. If all seven fields are null and the superclass hash is h, each step
    // multiplies by 31 and adds 0, so the result is h·31^7.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (click == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the three layout values and leaves out the listeners; the superclass text is
    // added at the end.
    return "AvatarInBottomSheetBindingModel_{"
        + "imageUrl=" + imageUrl
        + ", isSelected=" + isSelected
        + ", click=" + click
        + "}"
        + super.toString();
  }
}
