/*
 * Binds the chs_layout_loading_dialog layout: an image, a message text, a progress text and the
 * LinearLayout root. The inflate overloads inflate the layout and pass it to bind, which looks up
 * the three child ids in order. bind then exposes the root a second time as loadingDialogView. A
 * missing child makes bind throw a NullPointerException naming that id rather than return a
 * partial binding.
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

public final class ChsLayoutLoadingDialogBinding implements ViewBinding {
  /**
   * The same object as loadingDialogView; both are set from the one root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView idLoadingDialogImg;

  @NonNull
  public final TextView idTvLoadingMessage;

  @NonNull
  public final TextView idTvProgress;

  @NonNull
  public final LinearLayout loadingDialogView;

  private ChsLayoutLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView idLoadingDialogImg, @NonNull TextView idTvLoadingMessage,
      @NonNull TextView idTvProgress, @NonNull LinearLayout loadingDialogView) {
    this.rootView = rootView;
    this.idLoadingDialogImg = idLoadingDialogImg;
    this.idTvLoadingMessage = idTvLoadingMessage;
    this.idTvProgress = idTvProgress;
    this.loadingDialogView = loadingDialogView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller adds getRoot to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsLayoutLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.chs_layout_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsLayoutLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before the null test, so a break reports the exact missing view.
    missingId: {
      id = R.id.id_loading_dialog_img;
      ImageView idLoadingDialogImg = ViewBindings.findChildViewById(rootView, id);
      if (idLoadingDialogImg == null) {
        break missingId;
      }

      id = R.id.id_tv_loading_message;
      TextView idTvLoadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (idTvLoadingMessage == null) {
        break missingId;
      }

      // Last child lookup; a layout with the image and message but no id_tv_progress throws here
      // naming id_tv_progress.
      id = R.id.id_tv_progress;
      TextView idTvProgress = ViewBindings.findChildViewById(rootView, id);
      if (idTvProgress == null) {
        break missingId;
      }

      // No lookup is made; the root itself is used, and a root that is not a LinearLayout fails
      // this cast.
      LinearLayout loadingDialogView = (LinearLayout) rootView;

      return new ChsLayoutLoadingDialogBinding((LinearLayout) rootView, idLoadingDialogImg,
          idTvLoadingMessage, idTvProgress, loadingDialogView);
    }
    // Reached only by a break; the failing id's resource name becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
