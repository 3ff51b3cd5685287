/*
 * Binds the views of the seekbar_dialog_sub_polar layout to typed fields, so callers can use them
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind finds each required child by id and hands them all to the private constructor, and it
 * can also be called on a tree that already exists. A missing child makes bind throw instead of
 * returning a half-filled object, so every public field is set once a binding exists.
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

import tool.LongCickButton;
import tool.MHS_SeekBar;

public final class SeekbarDialogSubPolarBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it must be a LinearLayout, or bind fails on the
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LongCickButton idBSetsubDialogInc;

  @NonNull
  public final LongCickButton idBSetsubDialogSub;

  @NonNull
  public final LinearLayout idLlyoutSetdelayDialogIncsub;

  /**
   * Refers to the same object as rootView, because bind assigns the root to both rather than
   * searching for a child.
   */
  @NonNull
  public final LinearLayout idLlyoutSetdelayDialogSeekbar;

  @NonNull
  public final Button idSetsubDialogButton;

  @NonNull
  public final MHS_SeekBar idSetsubDialogSeekbar;

  @NonNull
  public final TextView idSubPolar;

  @NonNull
  public final TextView idTextChannel;

  @NonNull
  public final TextView idTextSetdelay;

  private SeekbarDialogSubPolarBinding(@NonNull LinearLayout rootView,
      @NonNull LongCickButton idBSetsubDialogInc, @NonNull LongCickButton idBSetsubDialogSub,
      @NonNull LinearLayout idLlyoutSetdelayDialogIncsub,
      @NonNull LinearLayout idLlyoutSetdelayDialogSeekbar, @NonNull Button idSetsubDialogButton,
      @NonNull MHS_SeekBar idSetsubDialogSeekbar, @NonNull TextView idSubPolar,
      @NonNull TextView idTextChannel, @NonNull TextView idTextSetdelay) {
    this.rootView = rootView;
    this.idBSetsubDialogInc = idBSetsubDialogInc;
    this.idBSetsubDialogSub = idBSetsubDialogSub;
    this.idLlyoutSetdelayDialogIncsub = idLlyoutSetdelayDialogIncsub;
    this.idLlyoutSetdelayDialogSeekbar = idLlyoutSetdelayDialogSeekbar;
    this.idSetsubDialogButton = idSetsubDialogButton;
    this.idSetsubDialogSeekbar = idSetsubDialogSeekbar;
    this.idSubPolar = idSubPolar;
    this.idTextChannel = idTextChannel;
    this.idTextSetdelay = idTextSetdelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarDialogSubPolarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new tree is detached and the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarDialogSubPolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout params; attaching is left to the next step.
    View root = inflater.inflate(R.layout.seekbar_dialog_sub_polar, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarDialogSubPolarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.id_b_setsub_dialog_inc;
      LongCickButton idBSetsubDialogInc = ViewBindings.findChildViewById(rootView, id);
      if (idBSetsubDialogInc == null) {
        break missingId;
      }

      id = R.id.id_b_setsub_dialog_sub;
      LongCickButton idBSetsubDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (idBSetsubDialogSub == null) {
        break missingId;
      }

      id = R.id.id_llyout_setdelay_dialog_incsub;
      LinearLayout idLlyoutSetdelayDialogIncsub = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutSetdelayDialogIncsub == null) {
        break missingId;
      }

      // No lookup here, because the root is this view: id keeps its previous value, and a root
      // that is not a LinearLayout fails with ClassCastException rather than the missing-view
      // message.
      LinearLayout idLlyoutSetdelayDialogSeekbar = (LinearLayout) rootView;

      id = R.id.id_setsub_dialog_button;
      Button idSetsubDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (idSetsubDialogButton == null) {
        break missingId;
      }

      id = R.id.id_setsub_dialog_seekbar;
      MHS_SeekBar idSetsubDialogSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (idSetsubDialogSeekbar == null) {
        break missingId;
      }

      id = R.id.id_sub_polar;
      TextView idSubPolar = ViewBindings.findChildViewById(rootView, id);
      if (idSubPolar == null) {
        break missingId;
      }

      id = R.id.id_text_channel;
      TextView idTextChannel = ViewBindings.findChildViewById(rootView, id);
      if (idTextChannel == null) {
        break missingId;
      }

      id = R.id.id_text_setdelay;
      TextView idTextSetdelay = ViewBindings.findChildViewById(rootView, id);
      if (idTextSetdelay == null) {
        break missingId;
      }

      return new SeekbarDialogSubPolarBinding((LinearLayout) rootView, idBSetsubDialogInc,
          idBSetsubDialogSub, idLlyoutSetdelayDialogIncsub, idLlyoutSetdelayDialogSeekbar,
          idSetsubDialogButton, idSetsubDialogSeekbar, idSubPolar, idTextChannel, idTextSetdelay);
    }
    // For example, if only id_sub_polar is absent, the six earlier lookups succeed, id equals
    // R.id.id_sub_polar, and the message ends with its full resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
