/*
 * Binds R.layout.encrypt_dialog, a LinearLayout holding three buttons, an EditText and two text
 * views, to public final fields. inflate inflates the layout and calls bind, and bind can also be
 * used on a view inflated elsewhere. Lookups run in a fixed order, and the first id not found ends
 * them with a NullPointerException carrying that id's resource name. A binding that is returned
 * therefore has every field non-null.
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

public final class EncryptDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBCancle;

  @NonNull
  public final Button idBSave;

  @NonNull
  public final Button idClear;

  /**
   * This is the layout's only EditText; bind requires it to exist but reads or sets nothing in it.
   */
  @NonNull
  public final EditText idEtEncryptEdit;

  /**
   * This refers to the root itself and so equals getRoot(); bind never searches for it by id.
   */
  @NonNull
  public final LinearLayout idLlyoutDialogUserGroup;

  @NonNull
  public final TextView idTextMsg;

  @NonNull
  public final TextView idTextTitle;

  /**
   * Arguments follow the field order. The three Buttons are interchangeable by type, and so are
   * the two TextViews, so swapping idTextMsg and idTextTitle in the bind call still compiles but
   * binds each to the other's view.
   */
  private EncryptDialogBinding(@NonNull LinearLayout rootView, @NonNull Button idBCancle,
      @NonNull Button idBSave, @NonNull Button idClear, @NonNull EditText idEtEncryptEdit,
      @NonNull LinearLayout idLlyoutDialogUserGroup, @NonNull TextView idTextMsg,
      @NonNull TextView idTextTitle) {
    this.rootView = rootView;
    this.idBCancle = idBCancle;
    this.idBSave = idBSave;
    this.idClear = idClear;
    this.idEtEncryptEdit = idEtEncryptEdit;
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
  public static EncryptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; parent only shapes the layout parameters, and a
   * true attachToParent requires a non-null parent for the addView below.
   */
  @NonNull
  public static EncryptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.encrypt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EncryptDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.id_clear;
      Button idClear = ViewBindings.findChildViewById(rootView, id);
      if (idClear == null) {
        break missingId;
      }

      id = R.id.id_et_encrypt_edit;
      EditText idEtEncryptEdit = ViewBindings.findChildViewById(rootView, id);
      if (idEtEncryptEdit == null) {
        break missingId;
      }

      // No id check covers this field. A root that is not a LinearLayout fails here with
      // ClassCastException, after the four lookups above have succeeded.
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

      return new EncryptDialogBinding((LinearLayout) rootView, idBCancle, idBSave, idClear,
          idEtEncryptEdit, idLlyoutDialogUserGroup, idTextMsg, idTextTitle);
    }
    // getResourceName gives the full resource name for id, so a missing id_text_title is reported
    // by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
