/*
 * Abstract data binding for the contact layout. It holds final references to nine views, which a
 * subclass constructor sets once, and offers static factories that inflate the layout or bind an
 * existing view. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_contact, and every bind overload ends in the base bind lookup. The overloads
 * that take no component use DataBindingUtil's default component.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.torvaren.colorphone.R;

/**
 * Binding for R.layout.fragment_contact.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  /**
   * The subclass fills these from its view slots. They are final, so callers may hold them for the
   * binding's lifetime.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final FrameLayout frLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout lnSelectAll;

  /**
   * The subclass casts this slot to EpoxyRecyclerView, so the layout must use that class or a
   * subclass of it.
   */
  @NonNull
  public final EpoxyRecyclerView rcvContact;

  @NonNull
  public final TextView tvCountContact;

  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adView, EditText edtSearch, FrameLayout frLoading, ImageView ivBack,
      ImageView ivDone, ImageView ivSelectAll, LinearLayout lnSelectAll,
      EpoxyRecyclerView rcvContact, TextView tvCountContact) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FragmentContactBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.edtSearch = edtSearch;
    this.frLoading = frLoading;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.ivSelectAll = ivSelectAll;
    this.lnSelectAll = lnSelectAll;
    this.rcvContact = rcvContact;
    this.tvCountContact = tvCountContact;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Kept for callers that pass their own component; the three-argument form forwards here with
    // the default one.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the parent's layout params are not applied to
    // the root.
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the base lookup to return a binding of this type, which holds only for a root
    // of this layout.
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
