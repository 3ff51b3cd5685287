/*
 * Gives typed access to the dialog_link_frs layout: three buttons, a message text view and the
 * LinearLayout root, which is also published as a public field. The inflate overloads produce the
 * view tree and call bind. bind checks each child in order and aliases the root, then either
 * constructs the holder or throws with the resource name of the first absent view.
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

public final class DialogLinkFrsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idChsDialogBtn0;

  @NonNull
  public final Button idChsDialogBtn1;

  @NonNull
  public final Button idChsDialogBtn2;

  /**
   * Refers to the root LinearLayout itself, not to a child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout idDialogShareSinglemacFile;

  @NonNull
  public final TextView idTextMsg;

  private DialogLinkFrsBinding(@NonNull LinearLayout rootView, @NonNull Button idChsDialogBtn0,
      @NonNull Button idChsDialogBtn1, @NonNull Button idChsDialogBtn2,
      @NonNull LinearLayout idDialogShareSinglemacFile, @NonNull TextView idTextMsg) {
    this.rootView = rootView;
    this.idChsDialogBtn0 = idChsDialogBtn0;
    this.idChsDialogBtn1 = idChsDialogBtn1;
    this.idChsDialogBtn2 = idChsDialogBtn2;
    this.idDialogShareSinglemacFile = idDialogShareSinglemacFile;
    this.idTextMsg = idTextMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkFrsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach set to false yields a detached root that has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkFrsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_link_frs, parent, false);
    // When attachToParent is true, parent must be non-null. The view is added after inflation and
    // before bind, so bind sees the same tree in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkFrsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      Button idChsDialogBtn0 = ViewBindings.findChildViewById(rootView, R.id.id_chs_dialog_btn0);
      if (idChsDialogBtn0 == null) {
        id = R.id.id_chs_dialog_btn0;
        break missingId;
      }

      Button idChsDialogBtn1 = ViewBindings.findChildViewById(rootView, R.id.id_chs_dialog_btn1);
      if (idChsDialogBtn1 == null) {
        id = R.id.id_chs_dialog_btn1;
        break missingId;
      }

      Button idChsDialogBtn2 = ViewBindings.findChildViewById(rootView, R.id.id_chs_dialog_btn2);
      if (idChsDialogBtn2 == null) {
        id = R.id.id_chs_dialog_btn2;
        break missingId;
      }

      // Cast, not found: if the root is not a LinearLayout, this throws ClassCastException and the
      // id_text_msg check after it never runs.
      LinearLayout idDialogShareSinglemacFile = (LinearLayout) rootView;

      TextView idTextMsg = ViewBindings.findChildViewById(rootView, R.id.id_text_msg);
      if (idTextMsg == null) {
        id = R.id.id_text_msg;
        break missingId;
      }

      return new DialogLinkFrsBinding((LinearLayout) rootView, idChsDialogBtn0, idChsDialogBtn1,
          idChsDialogBtn2, idDialogShareSinglemacFile, idTextMsg);
    }
    // Reached only through a break, with id set to the first missing view. getResourceName turns
    // that id into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
