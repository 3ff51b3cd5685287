/*
 * Binds the chs_dialog_player layout: cancel and save views typed as TextView, a SwitchButton, a
 * title and the LinearLayout root. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up four child ids in order and exposes the root a second time as
 * idLlyoutAboutDialog. Any id that is absent makes bind throw a NullPointerException that names
 * it.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

import tool.SwitchButton;

public final class ChsDialogPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView even though it is looked up under the same id name the alter dialog binds as
   * a Button; the type here comes from this layout.
   */
  @NonNull
  public final TextView idBCancel;

  @NonNull
  public final TextView idBSave;

  @NonNull
  public final SwitchButton idImgSwitch;

  @NonNull
  public final LinearLayout idLlyoutAboutDialog;

  @NonNull
  public final TextView idTvTitle;

  private ChsDialogPlayerBinding(@NonNull LinearLayout rootView, @NonNull TextView idBCancel,
      @NonNull TextView idBSave, @NonNull SwitchButton idImgSwitch,
      @NonNull LinearLayout idLlyoutAboutDialog, @NonNull TextView idTvTitle) {
    this.rootView = rootView;
    this.idBCancel = idBCancel;
    this.idBSave = idBSave;
    this.idImgSwitch = idImgSwitch;
    this.idLlyoutAboutDialog = idLlyoutAboutDialog;
    this.idTvTitle = idTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsDialogPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsDialogPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.chs_dialog_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsDialogPlayerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break reports the exact id that was not found.
    missingId: {
      id = R.id.id_b_cancel;
      TextView idBCancel = ViewBindings.findChildViewById(rootView, id);
      if (idBCancel == null) {
        break missingId;
      }

      id = R.id.id_b_save;
      TextView idBSave = ViewBindings.findChildViewById(rootView, id);
      if (idBSave == null) {
        break missingId;
      }

      id = R.id.id_img_switch;
      // The generic lookup casts to SwitchButton when it assigns, so a view of another type under
      // this id throws ClassCastException instead of returning null.
      SwitchButton idImgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (idImgSwitch == null) {
        break missingId;
      }

      // Same object as rootView; no child lookup is made for it.
      LinearLayout idLlyoutAboutDialog = (LinearLayout) rootView;

      id = R.id.id_tv_title;
      TextView idTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTvTitle == null) {
        break missingId;
      }

      return new ChsDialogPlayerBinding((LinearLayout) rootView, idBCancel, idBSave, idImgSwitch,
          idLlyoutAboutDialog, idTvTitle);
    }
    // Reached only by a break; the message ends with the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
