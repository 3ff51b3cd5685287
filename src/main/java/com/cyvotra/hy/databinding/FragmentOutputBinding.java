/*
 * Binds the output layout's four Button views and ten OutputItem views to typed final fields, so
 * screen code can reach them without its own id lookups. Both inflate variants load
 * R.layout.fragment_output and delegate to bind. bind resolves each id under the root and throws a
 * NullPointerException naming the first id it cannot find; otherwise it calls the private
 * constructor. Every instance therefore holds fourteen non-null children plus the FrameLayout root
 * returned by getRoot.
 */
package com.cyvotra.hy.databinding;

import Item.OutputItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class FragmentOutputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button idBL78;

  @NonNull
  public final Button idBLFrl;

  @NonNull
  public final Button idBLRrl;

  @NonNull
  public final Button idBLSrl;

  /**
   * bind assigns whatever view carries id_outoput_1 to this OutputItem field, so that element must
   * be an OutputItem or a subclass, or bind raises a ClassCastException.
   */
  @NonNull
  public final OutputItem idOutoput1;

  /**
   * Declared between 1 and 2 because the fields, the constructor parameters and the lookups all
   * follow name order, where 10 sorts before 2; this is also the order in which bind checks the
   * ids.
   */
  @NonNull
  public final OutputItem idOutoput10;

  @NonNull
  public final OutputItem idOutoput2;

  @NonNull
  public final OutputItem idOutoput3;

  @NonNull
  public final OutputItem idOutoput4;

  @NonNull
  public final OutputItem idOutoput5;

  @NonNull
  public final OutputItem idOutoput6;

  @NonNull
  public final OutputItem idOutoput7;

  @NonNull
  public final OutputItem idOutoput8;

  @NonNull
  public final OutputItem idOutoput9;

  /**
   * Parameters keep the same sorted order as the fields; a caller passing them by position, as
   * bind does, must keep 10 between 1 and 2.
   */
  private FragmentOutputBinding(@NonNull FrameLayout rootView, @NonNull Button idBL78,
      @NonNull Button idBLFrl, @NonNull Button idBLRrl, @NonNull Button idBLSrl,
      @NonNull OutputItem idOutoput1, @NonNull OutputItem idOutoput10, @NonNull OutputItem idOutoput2,
      @NonNull OutputItem idOutoput3, @NonNull OutputItem idOutoput4, @NonNull OutputItem idOutoput5,
      @NonNull OutputItem idOutoput6, @NonNull OutputItem idOutoput7, @NonNull OutputItem idOutoput8,
      @NonNull OutputItem idOutoput9) {
    this.rootView = rootView;
    this.idBL78 = idBL78;
    this.idBLFrl = idBLFrl;
    this.idBLRrl = idBLRrl;
    this.idBLSrl = idBLSrl;
    this.idOutoput1 = idOutoput1;
    this.idOutoput10 = idOutoput10;
    this.idOutoput2 = idOutoput2;
    this.idOutoput3 = idOutoput3;
    this.idOutoput4 = idOutoput4;
    this.idOutoput5 = idOutoput5;
    this.idOutoput6 = idOutoput6;
    this.idOutoput7 = idOutoput7;
    this.idOutoput8 = idOutoput8;
    this.idOutoput9 = idOutoput9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; attachToParent only controls the addView below,
    // which dereferences parent, so true must come with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutputBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, which is then reported.
    int id;
    missingId: {
      // The buttons are checked before any OutputItem, so a layout missing both a button and an
      // item reports the button's id.
      id = R.id.id_b_l_7_8;
      Button idBL78 = ViewBindings.findChildViewById(rootView, id);
      if (idBL78 == null) {
        break missingId;
      }

      id = R.id.id_b_l_frl;
      Button idBLFrl = ViewBindings.findChildViewById(rootView, id);
      if (idBLFrl == null) {
        break missingId;
      }

      id = R.id.id_b_l_rrl;
      Button idBLRrl = ViewBindings.findChildViewById(rootView, id);
      if (idBLRrl == null) {
        break missingId;
      }

      id = R.id.id_b_l_srl;
      Button idBLSrl = ViewBindings.findChildViewById(rootView, id);
      if (idBLSrl == null) {
        break missingId;
      }

      id = R.id.id_outoput_1;
      OutputItem idOutoput1 = ViewBindings.findChildViewById(rootView, id);
      if (idOutoput1 == null) {
        break missingId;
      }

      // Checked second among the items: if id_outoput_10 and id_outoput_2 are both absent, the
      // error names id_outoput_10.
      id = R.id.id_outoput_10;
      OutputItem idOutoput10 = ViewBindings.findChildViewById(rootView, id);
      if (idOutoput10 == null) {
        break missingId;
      }

      id = R.id.id_outoput_2;
      OutputItem idOutoput2 = ViewBindings.findChildViewById(rootView, id);
      if (idOutoput2 == null) {
        break missingId;
      }

      id = R.id.id_outoput_3;
      OutputItem idOutoput3 = ViewBindings.findChildViewById(rootView, id);
      if (idOutoput3 == null) {
        break missingId;
      }

      id = R.id.id_outoput_4;
      OutputItem idOutoput4 = ViewBindings.findChildViewById(rootView, id);
      if (idOutoput4 == null) {
        break missingId;
      }

      id = R.id.id_outoput_5;
      OutputItem idOutoput5 = ViewBindings.findChildViewById(rootView, id);
      if (idOutoput5 == null) {
        break missingId;
      }

      id = R.id.id_outoput_6;
      OutputItem idOutoput6 = ViewBindings.findChildViewById(rootView, id);
      if (idOutoput6 == null) {
        break missingId;
      }

      id = R.id.id_outoput_7;
      OutputItem idOutoput7 = ViewBindings.findChildViewById(rootView, id);
      if (idOutoput7 == null) {
        break missingId;
      }

      id = R.id.id_outoput_8;
      OutputItem idOutoput8 = ViewBindings.findChildViewById(rootView, id);
      if (idOutoput8 == null) {
        break missingId;
      }

      id = R.id.id_outoput_9;
      OutputItem idOutoput9 = ViewBindings.findChildViewById(rootView, id);
      if (idOutoput9 == null) {
        break missingId;
      }

      return new FragmentOutputBinding((FrameLayout) rootView, idBL78, idBLFrl, idBLRrl, idBLSrl,
          idOutoput1, idOutoput10, idOutoput2, idOutoput3, idOutoput4, idOutoput5, idOutoput6,
          idOutoput7, idOutoput8, idOutoput9);
    }
    // Only reached by a break, so id still holds the failing resource, and getResourceName turns
    // it into a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
