/*
 * Wraps an inflated device_list_item layout, whose root is a LinearLayout, and hands out typed
 * references to its two text views. Both inflate overloads end in bind, and bind can also be
 * called on a view tree that already exists. bind looks up each required child and throws before
 * any instance exists if one is missing, so every field of a built object is non-null.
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

public final class DeviceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idId;

  /**
   * Not a separate child: bind casts the root and stores that same object here and in rootView.
   */
  @NonNull
  public final LinearLayout idLy;

  @NonNull
  public final TextView idName;

  private DeviceListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idId,
      @NonNull LinearLayout idLy, @NonNull TextView idName) {
    this.rootView = rootView;
    this.idId = idId;
    this.idLy = idLy;
    this.idName = idName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters. addView below
    // does the attaching, and parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      TextView idId = ViewBindings.findChildViewById(rootView, R.id.id_id);
      if (idId == null) {
        id = R.id.id_id;
        break missingId;
      }

      LinearLayout idLy = (LinearLayout) rootView;

      TextView idName = ViewBindings.findChildViewById(rootView, R.id.id_name);
      if (idName == null) {
        id = R.id.id_name;
        break missingId;
      }

      return new DeviceListItemBinding((LinearLayout) rootView, idId, idLy, idName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
