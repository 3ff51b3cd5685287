/*
 * Builds a typed view holder for the dialog_about layout: the root LinearLayout, one button and
 * four text views. The inflate overloads delegate to bind, which looks up each child under the
 * root in a fixed order and casts the root. It then either constructs the holder or throws, naming
 * the first missing id. No instance is built with a null view, so callers can use the public
 * fields directly.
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

public final class DialogAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBAboutOk;

  @NonNull
  public final TextView idDevice;

  /**
   * Not a child view: it is the root LinearLayout itself, the same reference that getRoot returns.
   */
  @NonNull
  public final LinearLayout idLlyoutAboutDialog;

  @NonNull
  public final TextView idTvCopyright;

  @NonNull
  public final TextView idTvDeviceVersion;

  @NonNull
  public final TextView idTvSoftVersion;

  private DialogAboutBinding(@NonNull LinearLayout rootView, @NonNull Button idBAboutOk,
      @NonNull TextView idDevice, @NonNull LinearLayout idLlyoutAboutDialog,
      @NonNull TextView idTvCopyright, @NonNull TextView idTvDeviceVersion,
      @NonNull TextView idTvSoftVersion) {
    this.rootView = rootView;
    this.idBAboutOk = idBAboutOk;
    this.idDevice = idDevice;
    this.idLlyoutAboutDialog = idLlyoutAboutDialog;
    this.idTvCopyright = idTvCopyright;
    this.idTvDeviceVersion = idTvDeviceVersion;
    this.idTvSoftVersion = idTvSoftVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout parameters by any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, addView below performs the attach,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      Button idBAboutOk = ViewBindings.findChildViewById(rootView, R.id.id_b_about_ok);
      if (idBAboutOk == null) {
        id = R.id.id_b_about_ok;
        break missingId;
      }

      TextView idDevice = ViewBindings.findChildViewById(rootView, R.id.id_device);
      if (idDevice == null) {
        id = R.id.id_device;
        break missingId;
      }

      // Cast rather than looked up: the root must be a LinearLayout, or this throws
      // ClassCastException before the remaining checks run.
      LinearLayout idLlyoutAboutDialog = (LinearLayout) rootView;

      TextView idTvCopyright = ViewBindings.findChildViewById(rootView, R.id.id_tv_copyright);
      if (idTvCopyright == null) {
        id = R.id.id_tv_copyright;
        break missingId;
      }

      TextView idTvDeviceVersion = ViewBindings.findChildViewById(rootView, R.id.id_tv_device_version);
      if (idTvDeviceVersion == null) {
        id = R.id.id_tv_device_version;
        break missingId;
      }

      TextView idTvSoftVersion = ViewBindings.findChildViewById(rootView, R.id.id_tv_soft_version);
      if (idTvSoftVersion == null) {
        id = R.id.id_tv_soft_version;
        break missingId;
      }

      return new DialogAboutBinding((LinearLayout) rootView, idBAboutOk, idDevice,
          idLlyoutAboutDialog, idTvCopyright, idTvDeviceVersion, idTvSoftVersion);
    }
    // Turns the numeric id into its full resource name, so the exception message names the view as
    // it appears in the layout rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
