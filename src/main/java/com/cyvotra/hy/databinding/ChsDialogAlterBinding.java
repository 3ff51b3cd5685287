/*
 * Holds typed references to the views of the chs_dialog_alter layout: two buttons, two text views
 * and the root LinearLayout. Both inflate overloads end in bind, and bind can also be called on a
 * view that is already inflated. bind looks up each child by id and builds one instance whose
 * final fields never change afterwards. If any required id is missing, bind throws and returns no
 * partial binding.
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

public final class ChsDialogAlterBinding implements ViewBinding {
  /**
   * Holds the same object as idLlyoutAboutDialog, because bind casts the single root view into
   * both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBCancel;

  @NonNull
  public final Button idBSave;

  @NonNull
  public final LinearLayout idLlyoutAboutDialog;

  @NonNull
  public final TextView idTvMsg;

  @NonNull
  public final TextView idTvTitle;

  private ChsDialogAlterBinding(@NonNull LinearLayout rootView, @NonNull Button idBCancel,
      @NonNull Button idBSave, @NonNull LinearLayout idLlyoutAboutDialog,
      @NonNull TextView idTvMsg, @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idBCancel = idBCancel;
    this.idBSave = idBSave;
    this.idLlyoutAboutDialog = idLlyoutAboutDialog;
    this.idTvMsg = idTvMsg;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsDialogAlterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsDialogAlterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while the branch below does the adding. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.chs_dialog_alter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsDialogAlterBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before testing the lookup, so a break leaves id at the first view
    // that is missing. For example, if id_b_cancel is found but id_b_save is not, the exception
    // names id_b_save.
    missingId: {
      id = R.id.id_b_cancel;
      Button idBCancel = ViewBindings.findChildViewById(rootView, id);
      if (idBCancel == null) {
        break missingId;
      }

      id = R.id.id_b_save;
      Button idBSave = ViewBindings.findChildViewById(rootView, id);
      if (idBSave == null) {
        break missingId;
      }

      // There is no lookup here because this field is the root itself; a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout idLlyoutAboutDialog = (LinearLayout) rootView;

      id = R.id.id_tv_msg;
      TextView idTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (idTvMsg == null) {
        break missingId;
      }

      id = R.id.id_tv_title;
      TextView idTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      return new ChsDialogAlterBinding((LinearLayout) rootView, idBCancel, idBSave,
          idLlyoutAboutDialog, idTvMsg, idTvTitle);
    }
    // Reached only through a break; the exception message carries the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
