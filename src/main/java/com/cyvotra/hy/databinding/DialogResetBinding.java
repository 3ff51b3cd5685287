/*
 * Binds R.layout.dialog_reset, a LinearLayout holding three buttons and a message text view, to
 * public final fields. inflate inflates the layout and passes it to bind, which checks each child
 * id in turn and throws a NullPointerException naming the first one that is absent.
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

public final class DialogResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBCancel;

  @NonNull
  public final Button idBClear;

  @NonNull
  public final Button idBReset;

  /**
   * This is the same object as rootView, because bind assigns the root itself rather than
   * searching for it; this field and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout idLlyoutAboutDialog;

  @NonNull
  public final TextView idTvMsg;

  private DialogResetBinding(@NonNull LinearLayout rootView, @NonNull Button idBCancel,
      @NonNull Button idBClear, @NonNull Button idBReset,
      @NonNull LinearLayout idLlyoutAboutDialog, @NonNull TextView idTvMsg) {
    this.rootView = rootView;
    this.idBCancel = idBCancel;
    this.idBClear = idBClear;
    this.idBReset = idBReset;
    this.idLlyoutAboutDialog = idLlyoutAboutDialog;
    this.idTvMsg = idTvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout parameters. A true attachToParent requires a
   * non-null parent, because addView is then called on it.
   */
  @NonNull
  public static DialogResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogResetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.id_b_cancel;
      Button idBCancel = ViewBindings.findChildViewById(rootView, id);
      if (idBCancel == null) {
        break missingId;
      }

      id = R.id.id_b_clear;
      Button idBClear = ViewBindings.findChildViewById(rootView, id);
      if (idBClear == null) {
        break missingId;
      }

      id = R.id.id_b_reset;
      Button idBReset = ViewBindings.findChildViewById(rootView, id);
      if (idBReset == null) {
        break missingId;
      }

      // The root is taken directly, so no id check covers it. If it is not a LinearLayout, this
      // cast throws ClassCastException before idTvMsg is looked up.
      LinearLayout idLlyoutAboutDialog = (LinearLayout) rootView;

      id = R.id.id_tv_msg;
      TextView idTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (idTvMsg == null) {
        break missingId;
      }

      return new DialogResetBinding((LinearLayout) rootView, idBCancel, idBClear, idBReset,
          idLlyoutAboutDialog, idTvMsg);
    }
    // This line is reached only through a break, with id still holding the lookup that failed,
    // e.g. R.id.id_tv_msg when only the message view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
