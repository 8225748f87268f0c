/*
 * Binds the delete dialog layout, whose root is a CardView, to a nested CardView and two text
 * views. inflate produces the tree and passes it to bind. bind finds each view by id and throws,
 * naming the first view that is absent.
 */
package com.torvaren.colorphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvaren.colorphone.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Field names are camel-case forms of the resource ids, so bind looks up cvAccept as cv_Accept
   * and tvLater as tv_later.
   */
  @NonNull
  public final CardView cvAccept;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvLater;

  /**
   * Private. bind is the only caller, and it calls only after all three lookups have returned
   * views.
   */
  private DialogDeleteBinding(@NonNull CardView rootView, @NonNull CardView cvAccept,
      @NonNull TextView textView7, @NonNull TextView tvLater) {
    this.rootView = rootView;
    this.cvAccept = cvAccept;
    this.textView7 = textView7;
    this.tvLater = tvLater;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the CardView root. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cv_Accept;
      CardView cvAccept = ViewBindings.findChildViewById(rootView, id);
      if (cvAccept == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a CardView, which getRoot then returns
      // with that type.
      return new DialogDeleteBinding((CardView) rootView, cvAccept, textView7, tvLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
