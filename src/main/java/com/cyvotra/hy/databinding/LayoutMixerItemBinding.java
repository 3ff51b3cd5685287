/*
 * Binds the view tree of layout_mixer_item, a LinearLayout root with a label, a value button, two
 * LongCickButton step controls and an MHS_SeekBar. The inflate overloads create the tree and pass
 * it to bind, which looks up five children by id and fails with the name of the first missing one.
 * As in the folder item, the root is also exposed as idLy.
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

public final class LayoutMixerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idBCh;

  @NonNull
  public final LongCickButton idBDialogInc;

  @NonNull
  public final LongCickButton idBDialogSub;

  @NonNull
  public final Button idBVal;

  @NonNull
  public final LinearLayout idLy;

  @NonNull
  public final MHS_SeekBar idOutputVolume;

  private LayoutMixerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idBCh,
      @NonNull LongCickButton idBDialogInc, @NonNull LongCickButton idBDialogSub,
      @NonNull Button idBVal, @NonNull LinearLayout idLy,
      @NonNull MHS_SeekBar idOutputVolume) {
    this.rootView = rootView;
    this.idBCh = idBCh;
    this.idBDialogInc = idBDialogInc;
    this.idBDialogSub = idBDialogSub;
    this.idBVal = idBVal;
    this.idLy = idLy;
    this.idOutputVolume = idOutputVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMixerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMixerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root and not the parent; attaching, when
    // requested, is done on the next line.
    View root = inflater.inflate(R.layout.layout_mixer_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMixerItemBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.id_b_ch;
      TextView idBCh = ViewBindings.findChildViewById(rootView, id);
      if (idBCh == null) {
        break missingId;
      }

      id = R.id.id_b_dialog_inc;
      // The lookup casts to LongCickButton, so a plain Button with this id would throw
      // ClassCastException instead of being reported as missing.
      LongCickButton idBDialogInc = ViewBindings.findChildViewById(rootView, id);
      if (idBDialogInc == null) {
        break missingId;
      }

      id = R.id.id_b_dialog_sub;
      LongCickButton idBDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (idBDialogSub == null) {
        break missingId;
      }

      id = R.id.id_b_val;
      Button idBVal = ViewBindings.findChildViewById(rootView, id);
      if (idBVal == null) {
        break missingId;
      }

      // idLy is taken from the root, not looked up, so this step cannot end in the missing-id
      // path; a non-LinearLayout root throws ClassCastException here, after the first four lookups
      // have passed.
      LinearLayout idLy = (LinearLayout) rootView;

      id = R.id.id_output_volume;
      MHS_SeekBar idOutputVolume = ViewBindings.findChildViewById(rootView, id);
      if (idOutputVolume == null) {
        break missingId;
      }

      return new LayoutMixerItemBinding((LinearLayout) rootView, idBCh, idBDialogInc, idBDialogSub,
          idBVal, idLy, idOutputVolume);
    }
    // Only the first id that failed in the order above is named; ids later in the order are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
