/*
 * Binds the user-group delete dialog layout. inflate builds the tree and bind looks up two buttons
 * and an inner LinearLayout by id. The outer LinearLayout is the root and is bound directly. Each
 * instance only holds these references, and bind throws on the first child it cannot find.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class ChsUserGroupDelDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBGroupDeleteSelCancle;

  @NonNull
  public final Button idBGroupSelDelete;

  @NonNull
  public final LinearLayout idLlyoutDialogUserGroupDel;

  @NonNull
  public final LinearLayout idLlyoutUserGroupDelSel;

  private ChsUserGroupDelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button idBGroupDeleteSelCancle, @NonNull Button idBGroupSelDelete,
      @NonNull LinearLayout idLlyoutDialogUserGroupDel,
      @NonNull LinearLayout idLlyoutUserGroupDelSel) {
    this.rootView = rootView;
    this.idBGroupDeleteSelCancle = idBGroupDeleteSelCancle;
    this.idBGroupSelDelete = idBGroupSelDelete;
    this.idLlyoutDialogUserGroupDel = idLlyoutDialogUserGroupDel;
    this.idLlyoutUserGroupDelSel = idLlyoutUserGroupDelSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsUserGroupDelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither supplies a parent nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsUserGroupDelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chs_user_group_del_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsUserGroupDelDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.id_b_group_delete_sel_cancle;
      Button idBGroupDeleteSelCancle = ViewBindings.findChildViewById(rootView, id);
      if (idBGroupDeleteSelCancle == null) {
        break missingId;
      }

      id = R.id.id_b_group_sel_delete;
      Button idBGroupSelDelete = ViewBindings.findChildViewById(rootView, id);
      if (idBGroupSelDelete == null) {
        break missingId;
      }

      // This is the dialog's root under its own id, taken by cast because findChildViewById does
      // not match rootView itself.
      LinearLayout idLlyoutDialogUserGroupDel = (LinearLayout) rootView;

      id = R.id.id_llyout_user_group_del_sel;
      // This is a distinct LinearLayout nested inside the root, not the root, so it needs a real
      // lookup and fails like the buttons when absent.
      LinearLayout idLlyoutUserGroupDelSel = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutUserGroupDelSel == null) {
        break missingId;
      }

      return new ChsUserGroupDelDialogBinding((LinearLayout) rootView, idBGroupDeleteSelCancle,
          idBGroupSelDelete, idLlyoutDialogUserGroupDel, idLlyoutUserGroupDelSel);
    }
    // id still holds the lookup that failed, so the message gives that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
