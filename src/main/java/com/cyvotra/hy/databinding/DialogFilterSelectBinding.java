/*
 * Binds the dialog_filter_select layout to typed fields: three filter buttons, a title text view
 * and an exit button, all under a LinearLayout root. The inflate overloads create the view tree
 * and pass it to bind. bind checks each child in declaration order and returns a fully populated
 * holder, or throws a NullPointerException naming the first id it could not find.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class DialogFilterSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; no public field in this binding refers to the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idFilter1;

  @NonNull
  public final Button idFilter2;

  @NonNull
  public final Button idFilter3;

  @NonNull
  public final TextView idFilterTitle;

  @NonNull
  public final Button idOctExit;

  private DialogFilterSelectBinding(@NonNull LinearLayout rootView, @NonNull Button idFilter1,
      @NonNull Button idFilter2, @NonNull Button idFilter3, @NonNull TextView idFilterTitle,
      @NonNull Button idOctExit) {
    this.rootView = rootView;
    this.idFilter1 = idFilter1;
    this.idFilter2 = idFilter2;
    this.idFilter3 = idFilter3;
    this.idFilterTitle = idFilterTitle;
    this.idOctExit = idOctExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_filter_select, parent, false);
    // The view is attached here rather than by the inflater so that bind always receives the
    // layout's own root; an inflater asked to attach returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order. If both id_filter_1 and id_filter_3 are missing, the exception
      // names id_filter_1, and the later views are never searched.
      Button idFilter1 = ViewBindings.findChildViewById(rootView, R.id.id_filter_1);
      if (idFilter1 == null) {
        id = R.id.id_filter_1;
        break missingId;
      }

      Button idFilter2 = ViewBindings.findChildViewById(rootView, R.id.id_filter_2);
      if (idFilter2 == null) {
        id = R.id.id_filter_2;
        break missingId;
      }

      Button idFilter3 = ViewBindings.findChildViewById(rootView, R.id.id_filter_3);
      if (idFilter3 == null) {
        id = R.id.id_filter_3;
        break missingId;
      }

      TextView idFilterTitle = ViewBindings.findChildViewById(rootView, R.id.id_filter_title);
      if (idFilterTitle == null) {
        id = R.id.id_filter_title;
        break missingId;
      }

      Button idOctExit = ViewBindings.findChildViewById(rootView, R.id.id_oct_exit);
      if (idOctExit == null) {
        id = R.id.id_oct_exit;
        break missingId;
      }

      // The root is cast only after all five lookups have succeeded. A root that is not a
      // LinearLayout still fails, but with a ClassCastException instead of the missing-view
      // message.
      return new DialogFilterSelectBinding((LinearLayout) rootView, idFilter1, idFilter2, idFilter3,
          idFilterTitle, idOctExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
