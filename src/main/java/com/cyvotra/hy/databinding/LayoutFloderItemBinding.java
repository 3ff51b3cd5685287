/*
 * Wraps the view tree of layout_floder_item in an object holding typed references to its root and
 * two children, so callers skip repeated id lookups. Both inflate overloads build the tree and
 * pass it to bind, which finds each child by id and stops with the resource name of the first one
 * it cannot find. The root LinearLayout is also stored as idLy, so getRoot and idLy return the
 * same object.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class LayoutFloderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idFolderName;

  @NonNull
  public final LinearLayout idLy;

  @NonNull
  public final ImageView imgFloder;

  private LayoutFloderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idFolderName, @NonNull LinearLayout idLy, @NonNull ImageView imgFloder) {
    this.rootView = rootView;
    this.idFolderName = idFolderName;
    this.idLy = idLy;
    this.imgFloder = imgFloder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params without adding
    // the view; inflating with attach true would return the parent, and bind needs the inflated
    // root.
    View root = inflater.inflate(R.layout.layout_floder_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloderItemBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.id_folder_name;
      TextView idFolderName = ViewBindings.findChildViewById(rootView, id);
      if (idFolderName == null) {
        break missingId;
      }

      // No lookup is done here: idLy is the root itself, and the cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      LinearLayout idLy = (LinearLayout) rootView;

      id = R.id.img_floder;
      ImageView imgFloder = ViewBindings.findChildViewById(rootView, id);
      if (imgFloder == null) {
        break missingId;
      }

      return new LayoutFloderItemBinding((LinearLayout) rootView, idFolderName, idLy, imgFloder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
