/*
 * Binds the fragment_home layout: from an inflated or supplied root view it resolves eighteen
 * required children by id and exposes them as final public fields. The children include buttons,
 * text views, two linear layouts and the LongCickButton, KnobViewPD and MHS_SeekBar widgets. The
 * two inflate overloads only create the tree and delegate to bind. bind performs every lookup,
 * throws on the first id it cannot find, and otherwise calls the private constructor, which just
 * stores the references. Callers then reach views through these fields and reach the FrameLayout
 * through getRoot.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

import tool.KnobViewPD;
import tool.LongCickButton;
import tool.MHS_SeekBar;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as FrameLayout, which narrows the View return type declared
   * by ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All fields here appear in lexical id order, so id_b_inc and id_b_sub come before id_btn_mute
   * because the underscore sorts before letters.
   */
  @NonNull
  public final LongCickButton idBInc;

  @NonNull
  public final LongCickButton idBSub;

  @NonNull
  public final ImageView idBtnMute;

  @NonNull
  public final Button idInputsource;

  @NonNull
  public final LinearLayout idLyMute;

  @NonNull
  public final LinearLayout idLyVol;

  @NonNull
  public final KnobViewPD idSbVol;

  @NonNull
  public final LongCickButton idSubInc;

  @NonNull
  public final LongCickButton idSubSub;

  @NonNull
  public final TextView idSubVol;

  @NonNull
  public final MHS_SeekBar idSubVolume;

  @NonNull
  public final TextView idTxtVol;

  @NonNull
  public final Button idUserGroup1;

  @NonNull
  public final Button idUserGroup2;

  @NonNull
  public final Button idUserGroup3;

  @NonNull
  public final Button idUserGroup4;

  @NonNull
  public final Button idUserGroup5;

  @NonNull
  public final Button idUserGroup6;

  /**
   * Only bind calls this. Many parameters share a type (six Buttons, four LongCickButtons), so a
   * reordered argument would compile and bind views to the wrong fields.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull LongCickButton idBInc,
      @NonNull LongCickButton idBSub, @NonNull ImageView idBtnMute, @NonNull Button idInputsource,
      @NonNull LinearLayout idLyMute, @NonNull LinearLayout idLyVol, @NonNull KnobViewPD idSbVol,
      @NonNull LongCickButton idSubInc, @NonNull LongCickButton idSubSub,
      @NonNull TextView idSubVol, @NonNull MHS_SeekBar idSubVolume, @NonNull TextView idTxtVol,
      @NonNull Button idUserGroup1, @NonNull Button idUserGroup2, @NonNull Button idUserGroup3,
      @NonNull Button idUserGroup4, @NonNull Button idUserGroup5, @NonNull Button idUserGroup6) {
    this.rootView = rootView;
    this.idBInc = idBInc;
    this.idBSub = idBSub;
    this.idBtnMute = idBtnMute;
    this.idInputsource = idInputsource;
    this.idLyMute = idLyMute;
    this.idLyVol = idLyVol;
    this.idSbVol = idSbVol;
    this.idSubInc = idSubInc;
    this.idSubSub = idSubSub;
    this.idSubVol = idSubVol;
    this.idSubVolume = idSubVolume;
    this.idTxtVol = idTxtVol;
    this.idUserGroup1 = idUserGroup1;
    this.idUserGroup2 = idUserGroup2;
    this.idUserGroup3 = idUserGroup3;
    this.idUserGroup4 = idUserGroup4;
    this.idUserGroup5 = idUserGroup5;
    this.idUserGroup6 = idUserGroup6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only guides layout params here; the inflater itself never attaches the view.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; a null parent with attachToParent true ends in
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so on a break id names exactly the view that
    // failed, and no later view has been searched.
    missingId: {
      id = R.id.id_b_inc;
      LongCickButton idBInc = ViewBindings.findChildViewById(rootView, id);
      if (idBInc == null) {
        break missingId;
      }

      id = R.id.id_b_sub;
      LongCickButton idBSub = ViewBindings.findChildViewById(rootView, id);
      if (idBSub == null) {
        break missingId;
      }

      id = R.id.id_btn_mute;
      ImageView idBtnMute = ViewBindings.findChildViewById(rootView, id);
      if (idBtnMute == null) {
        break missingId;
      }

      id = R.id.id_inputsource;
      Button idInputsource = ViewBindings.findChildViewById(rootView, id);
      if (idInputsource == null) {
        break missingId;
      }

      id = R.id.id_ly_mute;
      LinearLayout idLyMute = ViewBindings.findChildViewById(rootView, id);
      if (idLyMute == null) {
        break missingId;
      }

      id = R.id.id_ly_vol;
      LinearLayout idLyVol = ViewBindings.findChildViewById(rootView, id);
      if (idLyVol == null) {
        break missingId;
      }

      id = R.id.id_sb_vol;
      // The generic lookup assigns whatever view carries id_sb_vol to a KnobViewPD, so a different
      // class under that id throws ClassCastException instead of breaking out.
      KnobViewPD idSbVol = ViewBindings.findChildViewById(rootView, id);
      if (idSbVol == null) {
        break missingId;
      }

      id = R.id.id_sub_inc;
      LongCickButton idSubInc = ViewBindings.findChildViewById(rootView, id);
      if (idSubInc == null) {
        break missingId;
      }

      id = R.id.id_sub_sub;
      LongCickButton idSubSub = ViewBindings.findChildViewById(rootView, id);
      if (idSubSub == null) {
        break missingId;
      }

      id = R.id.id_sub_vol;
      TextView idSubVol = ViewBindings.findChildViewById(rootView, id);
      if (idSubVol == null) {
        break missingId;
      }

      // id_sub_vol is checked before id_sub_volume because a prefix sorts first; the two are typed
      // as a TextView and an MHS_SeekBar and are not interchangeable.
      id = R.id.id_sub_volume;
      MHS_SeekBar idSubVolume = ViewBindings.findChildViewById(rootView, id);
      if (idSubVolume == null) {
        break missingId;
      }

      id = R.id.id_txt_vol;
      TextView idTxtVol = ViewBindings.findChildViewById(rootView, id);
      if (idTxtVol == null) {
        break missingId;
      }

      id = R.id.id_user_group_1;
      Button idUserGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (idUserGroup1 == null) {
        break missingId;
      }

      id = R.id.id_user_group_2;
      Button idUserGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (idUserGroup2 == null) {
        break missingId;
      }

      id = R.id.id_user_group_3;
      Button idUserGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (idUserGroup3 == null) {
        break missingId;
      }

      id = R.id.id_user_group_4;
      Button idUserGroup4 = ViewBindings.findChildViewById(rootView, id);
      if (idUserGroup4 == null) {
        break missingId;
      }

      id = R.id.id_user_group_5;
      Button idUserGroup5 = ViewBindings.findChildViewById(rootView, id);
      if (idUserGroup5 == null) {
        break missingId;
      }

      id = R.id.id_user_group_6;
      Button idUserGroup6 = ViewBindings.findChildViewById(rootView, id);
      if (idUserGroup6 == null) {
        break missingId;
      }

      // All eighteen children were found. The root itself is cast, not looked up, so a root that
      // is not a FrameLayout fails here with ClassCastException.
      return new FragmentHomeBinding((FrameLayout) rootView, idBInc, idBSub, idBtnMute,
          idInputsource, idLyMute, idLyVol, idSbVol, idSubInc, idSubSub, idSubVol, idSubVolume,
          idTxtVol, idUserGroup1, idUserGroup2, idUserGroup3, idUserGroup4, idUserGroup5,
          idUserGroup6);
    }
    // Turns the numeric id left by the break into its resource name, such as one ending in
    // id/id_user_group_4, so the error shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
