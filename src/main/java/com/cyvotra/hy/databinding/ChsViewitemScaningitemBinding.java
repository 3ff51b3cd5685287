/*
 * Binds a list item layout made of a RelativeLayout root with a title TextView and an image view
 * from the Fresco library. inflate builds the item and bind looks up both children by id. bind
 * throws if either child is absent.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class ChsViewitemScaningitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idTitle;

  /**
   * SimpleDraweeView is a Fresco view, so Fresco has to be initialized before this layout is
   * inflated.
   */
  @NonNull
  public final SimpleDraweeView myImage;

  private ChsViewitemScaningitemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idTitle, @NonNull SimpleDraweeView myImage) {
    this.rootView = rootView;
    this.idTitle = idTitle;
    this.myImage = myImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsViewitemScaningitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsViewitemScaningitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chs_viewitem_scaningitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsViewitemScaningitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The title lookup comes first, so if both views are missing, the exception names id_title.
    // The image id is reported only when the title lookup succeeds.
    missingId: {
      id = R.id.id_title;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.my_image;
      SimpleDraweeView myImage = ViewBindings.findChildViewById(rootView, id);
      if (myImage == null) {
        break missingId;
      }

      return new ChsViewitemScaningitemBinding((RelativeLayout) rootView, idTitle, myImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
