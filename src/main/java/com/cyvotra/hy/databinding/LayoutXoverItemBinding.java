/*
 * Holds typed references to the views of the layout_xover_item layout: two TextViews, seven
 * Buttons and one nested LinearLayout. The inflate methods build the tree and hand it to bind,
 * which resolves each view in a fixed order and then calls the private constructor. If any id is
 * not found bind throws instead of returning, so every field of a returned instance is set. The
 * field types are what bind casts to, so a layout change that alters a view's class must be
 * matched here.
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

public final class LayoutXoverItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * idBChName and idBHp are TextViews while their lp and filter neighbours are Buttons; a view of
   * another class under one of these ids throws ClassCastException in bind rather than leading to
   * the missing-id break.
   */
  @NonNull
  public final TextView idBChName;

  @NonNull
  public final TextView idBHp;

  @NonNull
  public final Button idBHpFilter;

  @NonNull
  public final Button idBHpFreq;

  @NonNull
  public final Button idBHpLevel;

  @NonNull
  public final Button idBLp;

  @NonNull
  public final Button idBLpFilter;

  @NonNull
  public final Button idBLpFreq;

  @NonNull
  public final Button idBLpLevel;

  /**
   * A descendant of the root found by id, so it is never the same object as rootView.
   */
  @NonNull
  public final LinearLayout idLy;

  private LayoutXoverItemBinding(@NonNull LinearLayout rootView, @NonNull TextView idBChName,
      @NonNull TextView idBHp, @NonNull Button idBHpFilter, @NonNull Button idBHpFreq,
      @NonNull Button idBHpLevel, @NonNull Button idBLp, @NonNull Button idBLpFilter,
      @NonNull Button idBLpFreq, @NonNull Button idBLpLevel, @NonNull LinearLayout idLy) {
    this.rootView = rootView;
    this.idBChName = idBChName;
    this.idBHp = idBHp;
    this.idBHpFilter = idBHpFilter;
    this.idBHpFreq = idBHpFreq;
    this.idBHpLevel = idBHpLevel;
    this.idBLp = idBLp;
    this.idBLpFilter = idBLpFilter;
    this.idBLpFreq = idBLpFreq;
    this.idBLpLevel = idBLpLevel;
    this.idLy = idLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXoverItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXoverItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose so the inflater returns the root itself; the manual
    // addView below attaches it, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_xover_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXoverItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets the first null jump straight to the error path while id still holds
    // the failing id. Example: if only id_b_lp_freq is absent, the first seven checks pass, the
    // eighth breaks, and the message names id_b_lp_freq.
    missingId: {
      id = R.id.id_b_ch_name;
      // Assigning to a TextView local forces a checked cast, so a wrong view class fails here with
      // ClassCastException.
      TextView idBChName = ViewBindings.findChildViewById(rootView, id);
      if (idBChName == null) {
        break missingId;
      }

      id = R.id.id_b_hp;
      TextView idBHp = ViewBindings.findChildViewById(rootView, id);
      if (idBHp == null) {
        break missingId;
      }

      id = R.id.id_b_hp_filter;
      Button idBHpFilter = ViewBindings.findChildViewById(rootView, id);
      if (idBHpFilter == null) {
        break missingId;
      }

      id = R.id.id_b_hp_freq;
      Button idBHpFreq = ViewBindings.findChildViewById(rootView, id);
      if (idBHpFreq == null) {
        break missingId;
      }

      id = R.id.id_b_hp_level;
      Button idBHpLevel = ViewBindings.findChildViewById(rootView, id);
      if (idBHpLevel == null) {
        break missingId;
      }

      id = R.id.id_b_lp;
      Button idBLp = ViewBindings.findChildViewById(rootView, id);
      if (idBLp == null) {
        break missingId;
      }

      id = R.id.id_b_lp_filter;
      Button idBLpFilter = ViewBindings.findChildViewById(rootView, id);
      if (idBLpFilter == null) {
        break missingId;
      }

      id = R.id.id_b_lp_freq;
      Button idBLpFreq = ViewBindings.findChildViewById(rootView, id);
      if (idBLpFreq == null) {
        break missingId;
      }

      id = R.id.id_b_lp_level;
      Button idBLpLevel = ViewBindings.findChildViewById(rootView, id);
      if (idBLpLevel == null) {
        break missingId;
      }

      id = R.id.id_ly;
      LinearLayout idLy = ViewBindings.findChildViewById(rootView, id);
      if (idLy == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException at this point.
      return new LayoutXoverItemBinding((LinearLayout) rootView, idBChName, idBHp, idBHpFilter,
          idBHpFreq, idBHpLevel, idBLp, idBLpFilter, idBLpFreq, idBLpLevel, idLy);
    }
    // Reached only through a break, so id is always one of the ten ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
