/*
 * Ties the xover layout's ten XoverItem views to typed final fields, all under a FrameLayout root.
 * inflate loads R.layout.fragment_xover and hands the root to bind. bind resolves the ids one by
 * one and stops at the first it cannot find, throwing a NullPointerException with that id's
 * resource name; otherwise it creates the binding through the private constructor. An instance
 * thus always has all ten items non-null, and getRoot returns the exact root view bind received.
 */
package com.cyvotra.hy.databinding;

import Item.XoverItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class FragmentXoverBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each XoverItem field must match a layout element of that class or a subclass, since bind
   * assigns the found view to this type directly.
   */
  @NonNull
  public final XoverItem idXover1;

  /**
   * Sits between 1 and 2 in the fields, the constructor and the lookups alike, because the names
   * are in text order, where 10 sorts before 2.
   */
  @NonNull
  public final XoverItem idXover10;

  @NonNull
  public final XoverItem idXover2;

  @NonNull
  public final XoverItem idXover3;

  @NonNull
  public final XoverItem idXover4;

  @NonNull
  public final XoverItem idXover5;

  @NonNull
  public final XoverItem idXover6;

  @NonNull
  public final XoverItem idXover7;

  @NonNull
  public final XoverItem idXover8;

  @NonNull
  public final XoverItem idXover9;

  private FragmentXoverBinding(@NonNull FrameLayout rootView, @NonNull XoverItem idXover1,
      @NonNull XoverItem idXover10, @NonNull XoverItem idXover2, @NonNull XoverItem idXover3,
      @NonNull XoverItem idXover4, @NonNull XoverItem idXover5, @NonNull XoverItem idXover6,
      @NonNull XoverItem idXover7, @NonNull XoverItem idXover8, @NonNull XoverItem idXover9) {
    this.rootView = rootView;
    this.idXover1 = idXover1;
    this.idXover10 = idXover10;
    this.idXover2 = idXover2;
    this.idXover3 = idXover3;
    this.idXover4 = idXover4;
    this.idXover5 = idXover5;
    this.idXover6 = idXover6;
    this.idXover7 = idXover7;
    this.idXover8 = idXover8;
    this.idXover9 = idXover9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentXoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView, not by the inflater, and it needs a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_xover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, which is then reported.
    int id;
    missingId: {
      id = R.id.id_xover_1;
      XoverItem idXover1 = ViewBindings.findChildViewById(rootView, id);
      if (idXover1 == null) {
        break missingId;
      }

      // Because id_xover_10 is checked second, a layout missing both it and id_xover_3 reports
      // id_xover_10.
      id = R.id.id_xover_10;
      XoverItem idXover10 = ViewBindings.findChildViewById(rootView, id);
      if (idXover10 == null) {
        break missingId;
      }

      id = R.id.id_xover_2;
      XoverItem idXover2 = ViewBindings.findChildViewById(rootView, id);
      if (idXover2 == null) {
        break missingId;
      }

      id = R.id.id_xover_3;
      XoverItem idXover3 = ViewBindings.findChildViewById(rootView, id);
      if (idXover3 == null) {
        break missingId;
      }

      id = R.id.id_xover_4;
      XoverItem idXover4 = ViewBindings.findChildViewById(rootView, id);
      if (idXover4 == null) {
        break missingId;
      }

      id = R.id.id_xover_5;
      XoverItem idXover5 = ViewBindings.findChildViewById(rootView, id);
      if (idXover5 == null) {
        break missingId;
      }

      id = R.id.id_xover_6;
      XoverItem idXover6 = ViewBindings.findChildViewById(rootView, id);
      if (idXover6 == null) {
        break missingId;
      }

      id = R.id.id_xover_7;
      XoverItem idXover7 = ViewBindings.findChildViewById(rootView, id);
      if (idXover7 == null) {
        break missingId;
      }

      id = R.id.id_xover_8;
      XoverItem idXover8 = ViewBindings.findChildViewById(rootView, id);
      if (idXover8 == null) {
        break missingId;
      }

      id = R.id.id_xover_9;
      XoverItem idXover9 = ViewBindings.findChildViewById(rootView, id);
      if (idXover9 == null) {
        break missingId;
      }

      return new FragmentXoverBinding((FrameLayout) rootView, idXover1, idXover10, idXover2,
          idXover3, idXover4, idXover5, idXover6, idXover7, idXover8, idXover9);
    }
    // Reached only by breaking out of the labeled block, so id names the lookup that failed and
    // not any id checked later.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
