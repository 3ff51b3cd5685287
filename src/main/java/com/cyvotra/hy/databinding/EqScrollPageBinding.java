/*
 * Wraps one inflated eq_scroll_page layout and hands out typed references to its views, so callers
 * need no repeated findViewById calls. Both inflate overloads funnel into bind. bind looks up 31
 * EQItem children and one LinearLayout by resource id, stops at the first one that is absent and
 * reports it by name, and otherwise builds the binding through the private constructor. The root
 * must itself be an MHorizontalScrollView, and it is exposed twice: through getRoot and through
 * the idLlyoutEqualizerHsrollview field. Every field is final, so a binding always reflects the
 * view tree it was built from.
 */
package com.cyvotra.hy.databinding;

import Item.EQItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

import tool.MHorizontalScrollView;

/**
 * Instances exist only through bind or inflate, and each holds non-null references resolved once
 * at bind time; inflating the layout again calls for a new binding rather than reusing this one.
 */
public final class EqScrollPageBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is the same object as
   * idLlyoutEqualizerHsrollview.
   */
  @NonNull
  private final MHorizontalScrollView rootView;

  /**
   * The 31 EQItem fields below match the ids id_llyout_eq_1 through id_llyout_eq_31 and are
   * declared in string order of their names, so idLlyoutEq10 comes before idLlyoutEq2; the
   * constructor and bind use the same order.
   */
  @NonNull
  public final EQItem idLlyoutEq1;

  @NonNull
  public final EQItem idLlyoutEq10;

  @NonNull
  public final EQItem idLlyoutEq11;

  @NonNull
  public final EQItem idLlyoutEq12;

  @NonNull
  public final EQItem idLlyoutEq13;

  @NonNull
  public final EQItem idLlyoutEq14;

  @NonNull
  public final EQItem idLlyoutEq15;

  @NonNull
  public final EQItem idLlyoutEq16;

  @NonNull
  public final EQItem idLlyoutEq17;

  @NonNull
  public final EQItem idLlyoutEq18;

  @NonNull
  public final EQItem idLlyoutEq19;

  @NonNull
  public final EQItem idLlyoutEq2;

  @NonNull
  public final EQItem idLlyoutEq20;

  @NonNull
  public final EQItem idLlyoutEq21;

  @NonNull
  public final EQItem idLlyoutEq22;

  @NonNull
  public final EQItem idLlyoutEq23;

  @NonNull
  public final EQItem idLlyoutEq24;

  @NonNull
  public final EQItem idLlyoutEq25;

  @NonNull
  public final EQItem idLlyoutEq26;

  @NonNull
  public final EQItem idLlyoutEq27;

  @NonNull
  public final EQItem idLlyoutEq28;

  @NonNull
  public final EQItem idLlyoutEq29;

  @NonNull
  public final EQItem idLlyoutEq3;

  @NonNull
  public final EQItem idLlyoutEq30;

  @NonNull
  public final EQItem idLlyoutEq31;

  @NonNull
  public final EQItem idLlyoutEq4;

  @NonNull
  public final EQItem idLlyoutEq5;

  @NonNull
  public final EQItem idLlyoutEq6;

  @NonNull
  public final EQItem idLlyoutEq7;

  @NonNull
  public final EQItem idLlyoutEq8;

  @NonNull
  public final EQItem idLlyoutEq9;

  /**
   * Looked up by id_llyout_equalizer_all under the root, like the EQItem views, rather than being
   * the root itself.
   */
  @NonNull
  public final LinearLayout idLlyoutEqualizerAll;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final MHorizontalScrollView idLlyoutEqualizerHsrollview;

  /**
   * Private so that only bind can create a binding, after it has checked every reference; the
   * positional list must stay in the same order as the call in bind, since all 31 EQItem
   * parameters share one type and a swap would still compile.
   */
  private EqScrollPageBinding(@NonNull MHorizontalScrollView rootView, @NonNull EQItem idLlyoutEq1,
      @NonNull EQItem idLlyoutEq10, @NonNull EQItem idLlyoutEq11, @NonNull EQItem idLlyoutEq12,
      @NonNull EQItem idLlyoutEq13, @NonNull EQItem idLlyoutEq14, @NonNull EQItem idLlyoutEq15,
      @NonNull EQItem idLlyoutEq16, @NonNull EQItem idLlyoutEq17, @NonNull EQItem idLlyoutEq18,
      @NonNull EQItem idLlyoutEq19, @NonNull EQItem idLlyoutEq2, @NonNull EQItem idLlyoutEq20,
      @NonNull EQItem idLlyoutEq21, @NonNull EQItem idLlyoutEq22, @NonNull EQItem idLlyoutEq23,
      @NonNull EQItem idLlyoutEq24, @NonNull EQItem idLlyoutEq25, @NonNull EQItem idLlyoutEq26,
      @NonNull EQItem idLlyoutEq27, @NonNull EQItem idLlyoutEq28, @NonNull EQItem idLlyoutEq29,
      @NonNull EQItem idLlyoutEq3, @NonNull EQItem idLlyoutEq30, @NonNull EQItem idLlyoutEq31,
      @NonNull EQItem idLlyoutEq4, @NonNull EQItem idLlyoutEq5, @NonNull EQItem idLlyoutEq6,
      @NonNull EQItem idLlyoutEq7, @NonNull EQItem idLlyoutEq8, @NonNull EQItem idLlyoutEq9,
      @NonNull LinearLayout idLlyoutEqualizerAll,
      @NonNull MHorizontalScrollView idLlyoutEqualizerHsrollview) {
    this.rootView = rootView;
    this.idLlyoutEq1 = idLlyoutEq1;
    this.idLlyoutEq10 = idLlyoutEq10;
    this.idLlyoutEq11 = idLlyoutEq11;
    this.idLlyoutEq12 = idLlyoutEq12;
    this.idLlyoutEq13 = idLlyoutEq13;
    this.idLlyoutEq14 = idLlyoutEq14;
    this.idLlyoutEq15 = idLlyoutEq15;
    this.idLlyoutEq16 = idLlyoutEq16;
    this.idLlyoutEq17 = idLlyoutEq17;
    this.idLlyoutEq18 = idLlyoutEq18;
    this.idLlyoutEq19 = idLlyoutEq19;
    this.idLlyoutEq2 = idLlyoutEq2;
    this.idLlyoutEq20 = idLlyoutEq20;
    this.idLlyoutEq21 = idLlyoutEq21;
    this.idLlyoutEq22 = idLlyoutEq22;
    this.idLlyoutEq23 = idLlyoutEq23;
    this.idLlyoutEq24 = idLlyoutEq24;
    this.idLlyoutEq25 = idLlyoutEq25;
    this.idLlyoutEq26 = idLlyoutEq26;
    this.idLlyoutEq27 = idLlyoutEq27;
    this.idLlyoutEq28 = idLlyoutEq28;
    this.idLlyoutEq29 = idLlyoutEq29;
    this.idLlyoutEq3 = idLlyoutEq3;
    this.idLlyoutEq30 = idLlyoutEq30;
    this.idLlyoutEq31 = idLlyoutEq31;
    this.idLlyoutEq4 = idLlyoutEq4;
    this.idLlyoutEq5 = idLlyoutEq5;
    this.idLlyoutEq6 = idLlyoutEq6;
    this.idLlyoutEq7 = idLlyoutEq7;
    this.idLlyoutEq8 = idLlyoutEq8;
    this.idLlyoutEq9 = idLlyoutEq9;
    this.idLlyoutEqualizerAll = idLlyoutEqualizerAll;
    this.idLlyoutEqualizerHsrollview = idLlyoutEqualizerHsrollview;
  }

  /**
   * Exposes the layout's outermost view typed as MHorizontalScrollView rather than plain View.
   */
  @Override
  @NonNull
  public MHorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static EqScrollPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EqScrollPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root instead of
    // parent, which bind needs; parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.eq_scroll_page, parent, false);
    // Attachment is done by hand after inflation; passing true with a null parent fails with
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks that every expected child exists under rootView before building anything, so a layout
   * missing any of the ids fails here rather than later at first use.
   */
  @NonNull
  public static EqScrollPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block: each failed lookup breaks out to the error path below, and only a complete
    // set of views reaches the return inside it.
    missingId: {
      // id is overwritten before each lookup, so when a break happens it still holds the id that
      // was not found, which the error message then names.
      id = R.id.id_llyout_eq_1;
      EQItem idLlyoutEq1 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq1 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_10;
      EQItem idLlyoutEq10 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq10 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_11;
      EQItem idLlyoutEq11 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq11 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_12;
      EQItem idLlyoutEq12 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq12 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_13;
      EQItem idLlyoutEq13 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq13 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_14;
      EQItem idLlyoutEq14 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq14 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_15;
      EQItem idLlyoutEq15 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq15 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_16;
      EQItem idLlyoutEq16 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq16 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_17;
      EQItem idLlyoutEq17 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq17 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_18;
      EQItem idLlyoutEq18 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq18 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_19;
      EQItem idLlyoutEq19 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq19 == null) {
        break missingId;
      }

      // Lookups run in name order, not numeric order: if both id_llyout_eq_2 and id_llyout_eq_10
      // were missing, the error would name id_llyout_eq_10, as it is checked first.
      id = R.id.id_llyout_eq_2;
      EQItem idLlyoutEq2 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq2 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_20;
      EQItem idLlyoutEq20 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq20 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_21;
      EQItem idLlyoutEq21 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq21 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_22;
      EQItem idLlyoutEq22 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq22 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_23;
      EQItem idLlyoutEq23 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq23 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_24;
      EQItem idLlyoutEq24 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq24 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_25;
      EQItem idLlyoutEq25 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq25 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_26;
      EQItem idLlyoutEq26 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq26 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_27;
      EQItem idLlyoutEq27 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq27 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_28;
      EQItem idLlyoutEq28 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq28 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_29;
      EQItem idLlyoutEq29 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq29 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_3;
      EQItem idLlyoutEq3 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq3 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_30;
      EQItem idLlyoutEq30 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq30 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_31;
      EQItem idLlyoutEq31 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq31 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_4;
      EQItem idLlyoutEq4 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq4 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_5;
      EQItem idLlyoutEq5 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq5 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_6;
      EQItem idLlyoutEq6 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq6 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_7;
      EQItem idLlyoutEq7 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq7 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_8;
      EQItem idLlyoutEq8 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq8 == null) {
        break missingId;
      }

      id = R.id.id_llyout_eq_9;
      EQItem idLlyoutEq9 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEq9 == null) {
        break missingId;
      }

      // Last lookup; only after all 31 EQItem views and this LinearLayout are found does bind
      // touch the root's own type.
      id = R.id.id_llyout_equalizer_all;
      LinearLayout idLlyoutEqualizerAll = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEqualizerAll == null) {
        break missingId;
      }

      // A cast rather than a lookup, so a root of any other type throws ClassCastException here
      // instead of the missing-view error.
      MHorizontalScrollView idLlyoutEqualizerHsrollview = (MHorizontalScrollView) rootView;

      return new EqScrollPageBinding((MHorizontalScrollView) rootView, idLlyoutEq1, idLlyoutEq10,
          idLlyoutEq11, idLlyoutEq12, idLlyoutEq13, idLlyoutEq14, idLlyoutEq15, idLlyoutEq16,
          idLlyoutEq17, idLlyoutEq18, idLlyoutEq19, idLlyoutEq2, idLlyoutEq20, idLlyoutEq21,
          idLlyoutEq22, idLlyoutEq23, idLlyoutEq24, idLlyoutEq25, idLlyoutEq26, idLlyoutEq27,
          idLlyoutEq28, idLlyoutEq29, idLlyoutEq3, idLlyoutEq30, idLlyoutEq31, idLlyoutEq4,
          idLlyoutEq5, idLlyoutEq6, idLlyoutEq7, idLlyoutEq8, idLlyoutEq9, idLlyoutEqualizerAll,
          idLlyoutEqualizerHsrollview);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the id's resource name appended, for
    // example ending in id/id_llyout_eq_5 when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
