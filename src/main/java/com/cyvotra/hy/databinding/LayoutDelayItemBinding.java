/*
 * Binds the delay-item row layout, whose root is a LinearLayout, to its three required Button
 * children. inflate loads R.layout.layout_delay_item and passes the root to bind. bind checks the
 * ids in the order cm, ms, name and either builds the binding or throws a NullPointerException
 * naming the first missing id.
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

public final class LayoutDelayItemBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, the root here is a LinearLayout, and bind casts to
   * that type, so the layout's root element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBtnOutputDelayCm;

  @NonNull
  public final Button idBtnOutputDelayMs;

  @NonNull
  public final Button idBtnOutputName;

  private LayoutDelayItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button idBtnOutputDelayCm, @NonNull Button idBtnOutputDelayMs,
      @NonNull Button idBtnOutputName) {
    this.rootView = rootView;
    this.idBtnOutputDelayCm = idBtnOutputDelayCm;
    this.idBtnOutputDelayMs = idBtnOutputDelayMs;
    this.idBtnOutputName = idBtnOutputName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDelayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDelayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below when
    // attachToParent is true, and that call then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_delay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDelayItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, which is then reported.
    int id;
    missingId: {
      // If both id_btn_output_delay_cm and id_btn_output_name are absent, the cm id is checked
      // first and is the one reported.
      id = R.id.id_btn_output_delay_cm;
      Button idBtnOutputDelayCm = ViewBindings.findChildViewById(rootView, id);
      if (idBtnOutputDelayCm == null) {
        break missingId;
      }

      id = R.id.id_btn_output_delay_ms;
      Button idBtnOutputDelayMs = ViewBindings.findChildViewById(rootView, id);
      if (idBtnOutputDelayMs == null) {
        break missingId;
      }

      id = R.id.id_btn_output_name;
      Button idBtnOutputName = ViewBindings.findChildViewById(rootView, id);
      if (idBtnOutputName == null) {
        break missingId;
      }

      // All three buttons were found by this point; the cast to LinearLayout is the only check
      // made on the root's own type.
      return new LayoutDelayItemBinding((LinearLayout) rootView, idBtnOutputDelayCm,
          idBtnOutputDelayMs, idBtnOutputName);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
