/*
 * Binds a device list layout: a ScanItem view, a ListView and a title TextView inside a
 * LinearLayout root. inflate creates the tree and bind looks up the three children in order. bind
 * throws on the first one missing. The binding holds only these references.
 */
package com.cyvotra.hy.databinding;

import activity.ScanItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class DeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ScanItem comes from the activity package. The lookup result is assigned to this type, so the
   * view with id button_scan must be a ScanItem.
   */
  @NonNull
  public final ScanItem buttonScan;

  @NonNull
  public final ListView newDevices;

  @NonNull
  public final TextView titleDevices;

  private DeviceListBinding(@NonNull LinearLayout rootView, @NonNull ScanItem buttonScan,
      @NonNull ListView newDevices, @NonNull TextView titleDevices) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.newDevices = newDevices;
    this.titleDevices = titleDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order of lookups decides which id the error reports. If both the scan view and the
      // list are absent, only button_scan is named.
      id = R.id.button_scan;
      ScanItem buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.new_devices;
      ListView newDevices = ViewBindings.findChildViewById(rootView, id);
      if (newDevices == null) {
        break missingId;
      }

      id = R.id.title_devices;
      TextView titleDevices = ViewBindings.findChildViewById(rootView, id);
      if (titleDevices == null) {
        break missingId;
      }

      // None of the three fields is the root. The root is cast only for rootView, so a root that
      // is not a LinearLayout fails here.
      return new DeviceListBinding((LinearLayout) rootView, buttonScan, newDevices, titleDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
