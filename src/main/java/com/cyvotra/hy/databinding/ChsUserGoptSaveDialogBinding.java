/*
 * Binds the user-group save dialog layout: a title, a message, a name EditText and save and cancel
 * buttons. The inflate methods build the view tree and pass its root to bind. bind looks up each
 * child in a fixed order and builds the binding through the private constructor. It throws if any
 * child is missing.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class ChsUserGoptSaveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBCancle;

  @NonNull
  public final Button idBSave;

  @NonNull
  public final EditText idEtUsernameEdit;

  @NonNull
  public final LinearLayout idLlyoutDialogUserGroup;

  @NonNull
  public final TextView idTextMsg;

  @NonNull
  public final TextView idTextTitle;

  private ChsUserGoptSaveDialogBinding(@NonNull LinearLayout rootView, @NonNull Button idBCancle,
      @NonNull Button idBSave, @NonNull EditText idEtUsernameEdit,
      @NonNull LinearLayout idLlyoutDialogUserGroup, @NonNull TextView idTextMsg,
      @NonNull TextView idTextTitle) {
    this.rootView = rootView;
    this.idBCancle = idBCancle;
    this.idBSave = idBSave;
    this.idEtUsernameEdit = idEtUsernameEdit;
    this.idLlyoutDialogUserGroup = idLlyoutDialogUserGroup;
    this.idTextMsg = idTextMsg;
    this.idTextTitle = idTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsUserGoptSaveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsUserGoptSaveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so this call returns the dialog's root for binding. A true
    // attachToParent then adds that root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chs_user_gopt_save_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsUserGoptSaveDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id is updated before each one. When a view is absent,
    // the break leaves id set to that view's id, so the error names the first missing view, not a
    // later one.
    missingId: {
      id = R.id.id_b_cancle;
      Button idBCancle = ViewBindings.findChildViewById(rootView, id);
      if (idBCancle == null) {
        break missingId;
      }

      id = R.id.id_b_save;
      Button idBSave = ViewBindings.findChildViewById(rootView, id);
      if (idBSave == null) {
        break missingId;
      }

      id = R.id.id_et_username_edit;
      EditText idEtUsernameEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEtUsernameEdit == null) {
        break missingId;
      }

      // The root itself carries this id, so it is taken by cast, not by lookup, and id is left
      // unchanged. A root of any other type than LinearLayout throws ClassCastException.
      LinearLayout idLlyoutDialogUserGroup = (LinearLayout) rootView;

      id = R.id.id_text_msg;
      TextView idTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (idTextMsg == null) {
        break missingId;
      }

      id = R.id.id_text_title;
      TextView idTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTextTitle == null) {
        break missingId;
      }

      return new ChsUserGoptSaveDialogBinding((LinearLayout) rootView, idBCancle, idBSave,
          idEtUsernameEdit, idLlyoutDialogUserGroup, idTextMsg, idTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full resource name of the id. A missing view therefore fails
    // here with a NullPointerException, never with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
