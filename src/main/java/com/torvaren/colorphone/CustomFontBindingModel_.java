/*
 * Holds the values for one font choice and hands them to the item_custom_font layout as
 * data-binding variables: the font name, an int font id, an ads flag, a selected flag and a click
 * listener. Chained setters call onMutation before each change, so the base model can refuse
 * changes once the model has been added to a controller. A full bind pushes all five variables and
 * throws if the layout lacks one. A bind against the row's previous model of this class pushes
 * only the fields that differ. equals and hashCode use the same fields, and the hash is what the
 * checks around binding compare.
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
 * Model for one item_custom_font row: fontName, fontId, isAdsItem, isSelected, onClick, pushed into the layout as data-binding
 * variables.
 */
public class CustomFontBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, CustomFontBindingModelBuilder {
  /**
   * Run after each bind. Only its presence counts in equals and hashCode.
   */
  private OnModelBoundListener<CustomFontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CustomFontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CustomFontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CustomFontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Passed to the layout unchanged. null is allowed and bound as null.
   */
  private String fontName;
  /**
   * Primitive, so it is never null and resets to 0. It is compared with != and added to the hash
   * as its raw value.
   */
  private int fontId;
  /**
   * Boxed flag where null, TRUE and FALSE are three distinct states for comparison and rebinding.
   */
  private Boolean isAdsItem;
  private Boolean isSelected;
  /**
   * Plain listener or the wrapper built by the model-aware onClick overload. Only its presence is
   * compared.
   */
  private View.OnClickListener onClick;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, then runs the base class's debug validation for models added
    // this way.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Fails when the state recorded at add time no longer matches, showing a setter ran after the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs before the state check, so a mutation inside it is reported as a
      // change during the bind call.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CustomFontBindingModel_ onBind(
      OnModelBoundListener<CustomFontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes first, so an added model is rejected before its listener is replaced.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The base unbind runs to completion before the unbound callback is invoked.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public CustomFontBindingModel_ onUnbind(
      OnModelUnboundListener<CustomFontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The user callback sees the visibility state before the base model does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public CustomFontBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CustomFontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Forwards the raw percentages and pixel sizes to the user callback before the base model
      // gets them.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public CustomFontBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CustomFontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Value setters share one pattern: onMutation, assign, return this for chaining.
   */
  @Override
  public CustomFontBindingModel_ fontName(String fontName) {
    onMutation();
    this.fontName = fontName;
    return this;
  }

  public String fontName() {
    return fontName;
  }

  @Override
  public CustomFontBindingModel_ fontId(int fontId) {
    onMutation();
    this.fontId = fontId;
    return this;
  }

  public int fontId() {
    return fontId;
  }

  @Override
  public CustomFontBindingModel_ isAdsItem(Boolean isAdsItem) {
    onMutation();
    this.isAdsItem = isAdsItem;
    return this;
  }

  public Boolean isAdsItem() {
    return isAdsItem;
  }

  @Override
  public CustomFontBindingModel_ isSelected(Boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public Boolean isSelected() {
    return isSelected;
  }

  @Override
  public CustomFontBindingModel_ onClick(OnModelClickListener<CustomFontBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // null clears onClick. A non-null model-aware listener is wrapped so it binds as an ordinary
    // View.OnClickListener.
    if (listener == null) {
      this.onClick = null;
    } else {
      this.onClick = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CustomFontBindingModel_ onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  public View.OnClickListener onClick() {
    return onClick;
  }

  /**
   * The id and display overloads forward to the base and return this class so a chain can continue
   * with the font setters.
   */
  @Override
  public CustomFontBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CustomFontBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CustomFontBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CustomFontBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CustomFontBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CustomFontBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CustomFontBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CustomFontBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CustomFontBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CustomFontBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CustomFontBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout unless layout() was given another resource.
    return R.layout.item_custom_font;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout has no variable with this id, and the exception
    // names the attribute.
    if (!binding.setVariable(BR.fontName, fontName)) {
      throw new IllegalStateException("The attribute fontName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The int is boxed to an Integer when passed, so the layout receives the number as set,
    // including 0 after reset.
    if (!binding.setVariable(BR.fontId, fontId)) {
      throw new IllegalStateException("The attribute fontId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.isAdsItem, isAdsItem)) {
      throw new IllegalStateException("The attribute isAdsItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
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
    // A previous model that is null or of another class cannot be compared field by field, so
    // every variable goes through the checking path above.
    if (!(previousModel instanceof CustomFontBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    CustomFontBindingModel_ that = (CustomFontBindingModel_) previousModel;
    if ((fontName != null ? !fontName.equals(that.fontName) : that.fontName != null)) {
      binding.setVariable(BR.fontName, this.fontName);
    }
    // Primitive comparison. Example: previous fontId 3 and new fontId 4 differ, so 4 is pushed,
    // while equal ids push nothing.
    if (fontId != that.fontId) {
      binding.setVariable(BR.fontId, this.fontId);
    }
    // Null-safe change test. Example: previous isAdsItem TRUE and new null; isAdsItem is null, so
    // the test is that.isAdsItem != null, which is true, and null is pushed.
    if ((isAdsItem != null ? !isAdsItem.equals(that.isAdsItem) : that.isAdsItem != null)) {
      binding.setVariable(BR.isAdsItem, this.isAdsItem);
    }
    if ((isSelected != null ? !isSelected.equals(that.isSelected) : that.isSelected != null)) {
      binding.setVariable(BR.isSelected, this.isSelected);
    }
    // Rebinds only between set and unset. Swapping one non-null listener for another leaves the
    // bound listener as it was.
    if ((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BR.onClick, this.onClick);
    }
  }

  @Override
  public CustomFontBindingModel_ reset() {
    // Returns each field to its default, with fontId at 0 and the rest at null, before the base
    // resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.fontName = null;
    this.fontId = 0;
    this.isAdsItem = null;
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
    if (!(o instanceof CustomFontBindingModel_)) {
      return false;
    }
    // Base model state has to match before the fields of this class are compared.
    if (!super.equals(o)) {
      return false;
    }
    CustomFontBindingModel_ that = (CustomFontBindingModel_) o;
    // Each listener counts only as set or unset.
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
    if (fontName != null ? !fontName.equals(that.fontName) : that.fontName != null) {
      return false;
    }
    // Ids are compared by value. Two rows with the same name but different ids are different
    // models.
    if (fontId != that.fontId) {
      return false;
    }
    if (isAdsItem != null ? !isAdsItem.equals(that.isAdsItem) : that.isAdsItem != null) {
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
    int result = super.hashCode();
    // Each step is 31 * result + part, with a set listener contributing 1 and an unset one 0. int
    // overflow wraps.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (fontName != null ? fontName.hashCode() : 0);
    // fontId enters as its raw value. Example: with result 10 before this step and fontId 7,
    // result becomes 31*10+7 = 317.
    result = 31 * result + fontId;
    result = 31 * result + (isAdsItem != null ? isAdsItem.hashCode() : 0);
    result = 31 * result + (isSelected != null ? isSelected.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener fields other than onClick are not printed, and the base description is appended
    // after the closing brace.
    return "CustomFontBindingModel_{"
        + "fontName=" + fontName
        + ", fontId=" + fontId
        + ", isAdsItem=" + isAdsItem
        + ", isSelected=" + isSelected
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }
}
