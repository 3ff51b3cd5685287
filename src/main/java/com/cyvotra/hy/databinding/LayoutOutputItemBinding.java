/*
 * Binds the view tree of layout_output_item, a LinearLayout root with four buttons, a value
 * TextView, two nested LinearLayouts and an MHS_SeekBar. The inflate overloads create the tree and
 * pass it to bind, which finds nine children by id in a fixed order and throws with the resource
 * name of the first one missing. The object is built only when every lookup succeeds, so all
 * fields are non-null.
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

import tool.MHS_SeekBar;

public final class LayoutOutputItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This layout types id_b_ch as a Button and id_b_val as a TextView, the reverse of the mixer
   * item; each binding types its ids by its own layout, so the same id name can map to different
   * widget types.
   */
  @NonNull
  public final Button idBCh;

  @NonNull
  public final Button idBMute;

  @NonNull
  public final Button idBPolar;

  @NonNull
  public final TextView idBVal;

  @NonNull
  public final Button idChPolar;

  @NonNull
  public final Button idChType;

  @NonNull
  public final LinearLayout idLy;

  @NonNull
  public final LinearLayout idLyMute;

  @NonNull
  public final MHS_SeekBar idOutputVolume;

  private LayoutOutputItemBinding(@NonNull LinearLayout rootView, @NonNull Button idBCh,
      @NonNull Button idBMute, @NonNull Button idBPolar, @NonNull TextView idBVal,
      @NonNull Button idChPolar, @NonNull Button idChType, @NonNull LinearLayout idLy,
      @NonNull LinearLayout idLyMute, @NonNull MHS_SeekBar idOutputVolume) {
    this.rootView = rootView;
    this.idBCh = idBCh;
    this.idBMute = idBMute;
    this.idBPolar = idBPolar;
    this.idBVal = idBVal;
    this.idChPolar = idChPolar;
    this.idChType = idChType;
    this.idLy = idLy;
    this.idLyMute = idLyMute;
    this.idOutputVolume = idOutputVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the item root; attaching, when requested, happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_output_item, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutputItemBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id in "id" for the error message.
    int id;
    missingId: {
      id = R.id.id_b_ch;
      Button idBCh = ViewBindings.findChildViewById(rootView, id);
      if (idBCh == null) {
        break missingId;
      }

      id = R.id.id_b_mute;
      Button idBMute = ViewBindings.findChildViewById(rootView, id);
      if (idBMute == null) {
        break missingId;
      }

      id = R.id.id_b_polar;
      Button idBPolar = ViewBindings.findChildViewById(rootView, id);
      if (idBPolar == null) {
        break missingId;
      }

      id = R.id.id_b_val;
      TextView idBVal = ViewBindings.findChildViewById(rootView, id);
      if (idBVal == null) {
        break missingId;
      }

      id = R.id.id_ch_polar;
      Button idChPolar = ViewBindings.findChildViewById(rootView, id);
      if (idChPolar == null) {
        break missingId;
      }

      id = R.id.id_ch_type;
      Button idChType = ViewBindings.findChildViewById(rootView, id);
      if (idChType == null) {
        break missingId;
      }

      // Here idLy is searched for as a child, not taken from the root, so it is a different view
      // from getRoot and a missing id_ly goes down the missing-id path.
      id = R.id.id_ly;
      LinearLayout idLy = ViewBindings.findChildViewById(rootView, id);
      if (idLy == null) {
        break missingId;
      }

      id = R.id.id_ly_mute;
      LinearLayout idLyMute = ViewBindings.findChildViewById(rootView, id);
      if (idLyMute == null) {
        break missingId;
      }

      id = R.id.id_output_volume;
      MHS_SeekBar idOutputVolume = ViewBindings.findChildViewById(rootView, id);
      if (idOutputVolume == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found; a root of another
      // type throws ClassCastException here.
      return new LayoutOutputItemBinding((LinearLayout) rootView, idBCh, idBMute, idBPolar, idBVal,
          idChPolar, idChType, idLy, idLyMute, idOutputVolume);
    }
    // getResourceName turns the failed id into package:type/entry form, for example
    // com.cyvotra.hy:id/id_ly_mute when that id is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
