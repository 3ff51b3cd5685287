/*
 * Holds typed references to the ten buttons of the layout_outputchannel layout, so callers reach
 * each button through a field instead of looking it up by id. A caller gets an instance from one
 * of the inflate methods, which build the view tree and pass it to bind, or calls bind directly on
 * a tree it already has. bind resolves every button before the private constructor runs, so an
 * instance exists only when all ten were found and the root is a LinearLayout; otherwise it
 * throws. All fields are final and set once.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class LayoutOutputchannelBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach it; it is the view that inflate adds to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields are in name order, which puts idBtn10 between idBtn1 and idBtn2; bind checks the
   * ids in that same order.
   */
  @NonNull
  public final Button idBtn1;

  @NonNull
  public final Button idBtn10;

  @NonNull
  public final Button idBtn2;

  @NonNull
  public final Button idBtn3;

  @NonNull
  public final Button idBtn4;

  @NonNull
  public final Button idBtn5;

  @NonNull
  public final Button idBtn6;

  @NonNull
  public final Button idBtn7;

  @NonNull
  public final Button idBtn8;

  @NonNull
  public final Button idBtn9;

  private LayoutOutputchannelBinding(@NonNull LinearLayout rootView, @NonNull Button idBtn1,
      @NonNull Button idBtn10, @NonNull Button idBtn2, @NonNull Button idBtn3,
      @NonNull Button idBtn4, @NonNull Button idBtn5, @NonNull Button idBtn6,
      @NonNull Button idBtn7, @NonNull Button idBtn8, @NonNull Button idBtn9) {
    this.rootView = rootView;
    this.idBtn1 = idBtn1;
    this.idBtn10 = idBtn10;
    this.idBtn2 = idBtn2;
    this.idBtn3 = idBtn3;
    this.idBtn4 = idBtn4;
    this.idBtn5 = idBtn5;
    this.idBtn6 = idBtn6;
    this.idBtn7 = idBtn7;
    this.idBtn8 = idBtn8;
    this.idBtn9 = idBtn9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOutputchannelBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent here, so no layout params are built from a container; use the
    // three-argument form when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOutputchannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens on the next line; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_outputchannel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOutputchannelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup, so after a break id still names the view
    // that was not found. Example: with id_btn_10 and id_btn_3 both absent, the second step fails
    // first and the message names id_btn_10.
    missingId: {
      id = R.id.id_btn_1;
      // findChildViewById searches the children of rootView, not rootView itself.
      Button idBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn1 == null) {
        break missingId;
      }

      id = R.id.id_btn_10;
      Button idBtn10 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn10 == null) {
        break missingId;
      }

      id = R.id.id_btn_2;
      Button idBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn2 == null) {
        break missingId;
      }

      id = R.id.id_btn_3;
      Button idBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn3 == null) {
        break missingId;
      }

      id = R.id.id_btn_4;
      Button idBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn4 == null) {
        break missingId;
      }

      id = R.id.id_btn_5;
      Button idBtn5 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn5 == null) {
        break missingId;
      }

      id = R.id.id_btn_6;
      Button idBtn6 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn6 == null) {
        break missingId;
      }

      id = R.id.id_btn_7;
      Button idBtn7 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn7 == null) {
        break missingId;
      }

      id = R.id.id_btn_8;
      Button idBtn8 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn8 == null) {
        break missingId;
      }

      id = R.id.id_btn_9;
      Button idBtn9 = ViewBindings.findChildViewById(rootView, id);
      if (idBtn9 == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups pass, and throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutOutputchannelBinding((LinearLayout) rootView, idBtn1, idBtn10, idBtn2,
          idBtn3, idBtn4, idBtn5, idBtn6, idBtn7, idBtn8, idBtn9);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // id/ and the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
