/*
 * Holds the four image strings and two handlers, delete and click, for one item_my_design_themes
 * row, and pushes them into that layout through data binding. Setters record each value after
 * onMutation, so a change to a model already added to a controller is reported, and the pre-bind
 * and post-bind hooks repeat that check. A full bind requires all six layout variables to exist. A
 * bind against an earlier model of this class rewrites only the strings that differ by value and
 * the handlers whose presence changed. equals, hashCode and reset cover the same fields, with
 * listeners judged only by nullness.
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
 * Model for one item_my_design_themes row: avatarImage, backgroundImage, acceptImage, denyImage, delete, click, pushed into the layout as data-binding
 * variables.
 */
public class MyDesignThemesBindingModel_ extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MyDesignThemesBindingModelBuilder {
  /**
   * Optional callbacks for bind, unbind and the two visibility hooks, null until their setters
   * run. equals and hashCode only check whether each is set.
   */
  private OnModelBoundListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Strings written unchanged to the layout variables with matching names. Null is accepted and
   * equals only null.
   */
  private String avatarImage;
  private String backgroundImage;
  private String acceptImage;
  private String denyImage;
  /**
   * Two handlers sent to the layout's delete and click variables. Each holds either a plain
   * listener or a wrapped OnModelClickListener.
   */
  private View.OnClickListener delete;
  private View.OnClickListener click;

  @Override
  public void addTo(EpoxyController controller) {
    // After the superclass adds the model, addWithDebugValidation lets Epoxy remember its state,
    // so later mutations can be detected against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder dataBinding, final int position) {
    // Fails before binding if the model changed after addTo, because the diff that scheduled this
    // bind used the earlier values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder dataBinding, int position) {
    // The bound listener sees the row with all variables already set. The check afterwards catches
    // a listener that altered this model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, dataBinding, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyDesignThemesBindingModel_ onBind(
      OnModelBoundListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // In each setter, onMutation runs before the assignment, so a forbidden change is reported
    // before any field moves.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The superclass unbind comes first, and the listener is notified last.
    super.unbind(dataBinding);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBinding);
    }
  }

  @Override
  public MyDesignThemesBindingModel_ onUnbind(
      OnModelUnboundListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // The listener is told of the new state before the superclass processes it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBinding, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBinding);
  }

  @Override
  public MyDesignThemesBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final DataBindingEpoxyModel.DataBindingHolder dataBinding) {
    // Sizes and percentages are forwarded to the listener, and only then to the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBinding, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBinding);
  }

  @Override
  public MyDesignThemesBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ avatarImage(String avatarImage) {
    onMutation();
    this.avatarImage = avatarImage;
    return this;
  }

  public String avatarImage() {
    return avatarImage;
  }

  @Override
  public MyDesignThemesBindingModel_ backgroundImage(String backgroundImage) {
    onMutation();
    this.backgroundImage = backgroundImage;
    return this;
  }

  public String backgroundImage() {
    return backgroundImage;
  }

  @Override
  public MyDesignThemesBindingModel_ acceptImage(String acceptImage) {
    onMutation();
    this.acceptImage = acceptImage;
    return this;
  }

  public String acceptImage() {
    return acceptImage;
  }

  @Override
  public MyDesignThemesBindingModel_ denyImage(String denyImage) {
    onMutation();
    this.denyImage = denyImage;
    return this;
  }

  public String denyImage() {
    return denyImage;
  }

  @Override
  public MyDesignThemesBindingModel_ delete(OnModelClickListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Null clears delete instead of wrapping. Otherwise the wrapper adapts the model-aware
    // listener to View.OnClickListener, so it can be stored in the same field and passed to the
    // layout.
    if (listener == null) {
      this.delete = null;
    } else {
      this.delete = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ delete(View.OnClickListener delete) {
    // A plain View.OnClickListener is stored as is. Whichever delete setter ran last wins.
    onMutation();
    this.delete = delete;
    return this;
  }

  public View.OnClickListener delete() {
    return delete;
  }

  @Override
  public MyDesignThemesBindingModel_ click(OnModelClickListener<MyDesignThemesBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    // Same rule as delete: null clears the handler, and anything else is wrapped.
    if (listener == null) {
      this.click = null;
    } else {
      this.click = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ click(View.OnClickListener click) {
    onMutation();
    this.click = click;
    return this;
  }

  public View.OnClickListener click() {
    return click;
  }

  /**
   * This id overload and the ones below only return this model typed as
   * MyDesignThemesBindingModel_. The superclass does the id work.
   */
  @Override
  public MyDesignThemesBindingModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide delegate unchanged and keep the chain typed to this
   * model.
   */
  @Override
  public MyDesignThemesBindingModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyDesignThemesBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout unless layout(int) replaced it. It has to declare avatarImage,
    // backgroundImage, acceptImage, denyImage, delete and click as variables.
    return R.layout.item_my_design_themes;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Each setVariable returning false means the layout lacks that variable. The bind then stops
    // at the first missing one with IllegalStateException, so a partly bound row is never shown.
    if (!binding.setVariable(BR.avatarImage, avatarImage)) {
      throw new IllegalStateException("The attribute avatarImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.backgroundImage, backgroundImage)) {
      throw new IllegalStateException("The attribute backgroundImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.acceptImage, acceptImage)) {
      throw new IllegalStateException("The attribute acceptImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.denyImage, denyImage)) {
      throw new IllegalStateException("The attribute denyImage was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // delete is written even when null, which leaves the layout variable empty for rows without a
    // handler.
    if (!binding.setVariable(BR.delete, delete)) {
      throw new IllegalStateException("The attribute delete was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(BR.click, click)) {
      throw new IllegalStateException("The attribute click was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding,
      EpoxyModel previousModel) {
    // When there is no earlier model of this class (another type, or null), nothing can be
    // skipped, so the full bind runs.
    if (!(previousModel instanceof MyDesignThemesBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    MyDesignThemesBindingModel_ that = (MyDesignThemesBindingModel_) previousModel;
    // Only strings that differ by equals are rewritten, and null matches only null. For example,
    // previous null and current "x" writes "x", while previous "x" and current "x" writes nothing.
    if ((avatarImage != null ? !avatarImage.equals(that.avatarImage) : that.avatarImage != null)) {
      binding.setVariable(BR.avatarImage, this.avatarImage);
    }
    if ((backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null)) {
      binding.setVariable(BR.backgroundImage, this.backgroundImage);
    }
    if ((acceptImage != null ? !acceptImage.equals(that.acceptImage) : that.acceptImage != null)) {
      binding.setVariable(BR.acceptImage, this.acceptImage);
    }
    if ((denyImage != null ? !denyImage.equals(that.denyImage) : that.denyImage != null)) {
      binding.setVariable(BR.denyImage, this.denyImage);
    }
    // Handlers follow the nullness rule from equals. delete or click is rewritten only when it
    // goes from unset to set or back.
    if ((delete == null) != (that.delete == null)) {
      binding.setVariable(BR.delete, this.delete);
    }
    if ((click == null) != (that.click == null)) {
      binding.setVariable(BR.click, this.click);
    }
  }

  @Override
  public MyDesignThemesBindingModel_ reset() {
    // All listeners, strings and handlers of this class are cleared before super.reset(), and the
    // same instance is returned for reuse.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarImage = null;
    this.backgroundImage = null;
    this.acceptImage = null;
    this.denyImage = null;
    this.delete = null;
    this.click = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyDesignThemesBindingModel_)) {
      return false;
    }
    // State held by the superclass is compared first, and any mismatch there returns false before
    // this class's fields are read.
    if (!super.equals(o)) {
      return false;
    }
    MyDesignThemesBindingModel_ that = (MyDesignThemesBindingModel_) o;
    // Listener fields match when both are null or both are set; their identity is never compared.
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
    if (avatarImage != null ? !avatarImage.equals(that.avatarImage) : that.avatarImage != null) {
      return false;
    }
    if (backgroundImage != null ? !backgroundImage.equals(that.backgroundImage) : that.backgroundImage != null) {
      return false;
    }
    if (acceptImage != null ? !acceptImage.equals(that.acceptImage) : that.acceptImage != null) {
      return false;
    }
    if (denyImage != null ? !denyImage.equals(that.denyImage) : that.denyImage != null) {
      return false;
    }
    // delete and click follow the same nullness-only rule as the four model listeners.
    if ((delete == null) != (that.delete == null)) {
      return false;
    }
    if ((click == null) != (that.click == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields and rules as equals, with the multiplier 31. Listener and handler
    // fields add 1 or 0, and strings add their hash or 0. For example, if the superclass hash is h
    // and only click is set, the chain ends as 31^10*h+1, which wraps on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarImage != null ? avatarImage.hashCode() : 0);
    result = 31 * result + (backgroundImage != null ? backgroundImage.hashCode() : 0);
    result = 31 * result + (acceptImage != null ? acceptImage.hashCode() : 0);
    result = 31 * result + (denyImage != null ? denyImage.hashCode() : 0);
    result = 31 * result + (delete != null ? 1 : 0);
    result = 31 * result + (click != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Strings and both handlers are listed, the four model listeners are not, and the superclass
    // text is appended after the closing brace.
    return "MyDesignThemesBindingModel_{"
        + "avatarImage=" + avatarImage
        + ", backgroundImage=" + backgroundImage
        + ", acceptImage=" + acceptImage
        + ", denyImage=" + denyImage
        + ", delete=" + delete
        + ", click=" + click
        + "}"
        + super.toString();
  }
}
