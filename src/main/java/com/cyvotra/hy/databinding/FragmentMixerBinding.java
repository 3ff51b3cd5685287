/*
 * Binds fragment_mixer, whose fourteen required children are all MixerItem views, to a class with
 * one final field per item plus the FrameLayout root. Inflation goes through inflate, which hands
 * the new tree to bind. bind looks up each MixerItem by id and either builds the binding or
 * throws, naming the first id it could not find.
 */
package com.cyvotra.hy.databinding;

import Item.MixerItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class FragmentMixerBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts its argument to that type before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Fields run 1, then 10 to 14, then 2 to 9: the lexical order of the ids, not numeric order.
   */
  @NonNull
  public final MixerItem idMixer1;

  @NonNull
  public final MixerItem idMixer10;

  @NonNull
  public final MixerItem idMixer11;

  @NonNull
  public final MixerItem idMixer12;

  @NonNull
  public final MixerItem idMixer13;

  @NonNull
  public final MixerItem idMixer14;

  @NonNull
  public final MixerItem idMixer2;

  @NonNull
  public final MixerItem idMixer3;

  @NonNull
  public final MixerItem idMixer4;

  @NonNull
  public final MixerItem idMixer5;

  @NonNull
  public final MixerItem idMixer6;

  @NonNull
  public final MixerItem idMixer7;

  @NonNull
  public final MixerItem idMixer8;

  @NonNull
  public final MixerItem idMixer9;

  /**
   * Fourteen parameters of one type in that same lexical order; swapping two would still compile,
   * so calls must keep idMixer10 right after idMixer1.
   */
  private FragmentMixerBinding(@NonNull FrameLayout rootView, @NonNull MixerItem idMixer1,
      @NonNull MixerItem idMixer10, @NonNull MixerItem idMixer11, @NonNull MixerItem idMixer12,
      @NonNull MixerItem idMixer13, @NonNull MixerItem idMixer14, @NonNull MixerItem idMixer2,
      @NonNull MixerItem idMixer3, @NonNull MixerItem idMixer4, @NonNull MixerItem idMixer5,
      @NonNull MixerItem idMixer6, @NonNull MixerItem idMixer7, @NonNull MixerItem idMixer8,
      @NonNull MixerItem idMixer9) {
    this.rootView = rootView;
    this.idMixer1 = idMixer1;
    this.idMixer10 = idMixer10;
    this.idMixer11 = idMixer11;
    this.idMixer12 = idMixer12;
    this.idMixer13 = idMixer13;
    this.idMixer14 = idMixer14;
    this.idMixer2 = idMixer2;
    this.idMixer3 = idMixer3;
    this.idMixer4 = idMixer4;
    this.idMixer5 = idMixer5;
    this.idMixer6 = idMixer6;
    this.idMixer7 = idMixer7;
    this.idMixer8 = idMixer8;
    this.idMixer9 = idMixer9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMixerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMixerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mixer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMixerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Every failed lookup breaks to one shared error path below, so no separate throw is needed
    // per view.
    missingId: {
      id = R.id.id_mixer_1;
      MixerItem idMixer1 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer1 == null) {
        break missingId;
      }

      // Because id_mixer_10 is searched second, a layout missing both id_mixer_10 and id_mixer_2
      // reports id_mixer_10.
      id = R.id.id_mixer_10;
      MixerItem idMixer10 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer10 == null) {
        break missingId;
      }

      id = R.id.id_mixer_11;
      MixerItem idMixer11 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer11 == null) {
        break missingId;
      }

      id = R.id.id_mixer_12;
      MixerItem idMixer12 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer12 == null) {
        break missingId;
      }

      id = R.id.id_mixer_13;
      MixerItem idMixer13 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer13 == null) {
        break missingId;
      }

      id = R.id.id_mixer_14;
      MixerItem idMixer14 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer14 == null) {
        break missingId;
      }

      id = R.id.id_mixer_2;
      MixerItem idMixer2 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer2 == null) {
        break missingId;
      }

      id = R.id.id_mixer_3;
      MixerItem idMixer3 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer3 == null) {
        break missingId;
      }

      id = R.id.id_mixer_4;
      MixerItem idMixer4 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer4 == null) {
        break missingId;
      }

      id = R.id.id_mixer_5;
      MixerItem idMixer5 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer5 == null) {
        break missingId;
      }

      id = R.id.id_mixer_6;
      MixerItem idMixer6 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer6 == null) {
        break missingId;
      }

      id = R.id.id_mixer_7;
      MixerItem idMixer7 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer7 == null) {
        break missingId;
      }

      id = R.id.id_mixer_8;
      MixerItem idMixer8 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer8 == null) {
        break missingId;
      }

      id = R.id.id_mixer_9;
      MixerItem idMixer9 = ViewBindings.findChildViewById(rootView, id);
      if (idMixer9 == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups returned a view; a root that is not a FrameLayout
      // throws ClassCastException at this cast.
      return new FragmentMixerBinding((FrameLayout) rootView, idMixer1, idMixer10, idMixer11,
          idMixer12, idMixer13, idMixer14, idMixer2, idMixer3, idMixer4, idMixer5, idMixer6,
          idMixer7, idMixer8, idMixer9);
    }
    // getResourceName turns the leftover id into its package:type/entry name, for example one
    // ending in id/id_mixer_7.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a binding is never returned with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
