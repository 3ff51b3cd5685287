/*
 * Holds typed references to the views of the seekbar_dialog_eq_page layout, whose root is a
 * RelativeLayout. The inflate methods build the tree and pass it to bind, which looks up six child
 * views by id and reuses the root itself for one more field. The binding is built only when every
 * lookup succeeds; otherwise bind throws a NullPointerException naming the first missing id. Two
 * of the fields are typed LongCickButton and one MHS_SeekBar, so the layout must declare those
 * exact classes or subclasses.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

import tool.LongCickButton;
import tool.MHS_SeekBar;

public final class SeekbarDialogEqPageBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored in idLlyoutSeekbarDialogEqPage, so both refer to the same
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LongCickButton idBSetdelayDialogInc;

  @NonNull
  public final LongCickButton idBSetdelayDialogSub;

  /**
   * Not looked up by id: bind assigns the root here, so it never triggers the missing-id path.
   */
  @NonNull
  public final RelativeLayout idLlyoutSeekbarDialogEqPage;

  @NonNull
  public final LinearLayout idLlyoutSetdelayDialogIncsub;

  @NonNull
  public final MHS_SeekBar idMclSeekbarValume;

  @NonNull
  public final Button idSetdelayDialogSure;

  @NonNull
  public final TextView idText;

  @NonNull
  public final Button idTvEqNum;

  private SeekbarDialogEqPageBinding(@NonNull RelativeLayout rootView,
      @NonNull LongCickButton idBSetdelayDialogInc,
      @NonNull LongCickButton idBSetdelayDialogSub,
      @NonNull RelativeLayout idLlyoutSeekbarDialogEqPage,
      @NonNull LinearLayout idLlyoutSetdelayDialogIncsub,
      @NonNull MHS_SeekBar idMclSeekbarValume, @NonNull Button idSetdelayDialogSure,
      @NonNull TextView idText, @NonNull Button idTvEqNum) {
    this.rootView = rootView;
    this.idBSetdelayDialogInc = idBSetdelayDialogInc;
    this.idBSetdelayDialogSub = idBSetdelayDialogSub;
    this.idLlyoutSeekbarDialogEqPage = idLlyoutSeekbarDialogEqPage;
    this.idLlyoutSetdelayDialogIncsub = idLlyoutSetdelayDialogIncsub;
    this.idMclSeekbarValume = idMclSeekbarValume;
    this.idSetdelayDialogSure = idSetdelayDialogSure;
    this.idText = idText;
    this.idTvEqNum = idTvEqNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarDialogEqPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarDialogEqPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching follows on the next line
    // and fails with NullPointerException if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.seekbar_dialog_eq_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarDialogEqPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.id_b_setdelay_dialog_inc;
      LongCickButton idBSetdelayDialogInc = ViewBindings.findChildViewById(rootView, id);
      if (idBSetdelayDialogInc == null) {
        break missingId;
      }

      id = R.id.id_b_setdelay_dialog_sub;
      LongCickButton idBSetdelayDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (idBSetdelayDialogSub == null) {
        break missingId;
      }

      // The root is cast here without a lookup, because findChildViewById searches only children.
      // This cast comes before the remaining lookups, so a root that is not a RelativeLayout
      // throws ClassCastException before those ids are checked.
      RelativeLayout idLlyoutSeekbarDialogEqPage = (RelativeLayout) rootView;

      // id is set again before this lookup, so a failure from here on names the right view and not
      // the id from the previous step.
      id = R.id.id_llyout_setdelay_dialog_incsub;
      LinearLayout idLlyoutSetdelayDialogIncsub = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutSetdelayDialogIncsub == null) {
        break missingId;
      }

      id = R.id.id_mcl_seekbar_valume;
      MHS_SeekBar idMclSeekbarValume = ViewBindings.findChildViewById(rootView, id);
      if (idMclSeekbarValume == null) {
        break missingId;
      }

      id = R.id.id_setdelay_dialog_sure;
      Button idSetdelayDialogSure = ViewBindings.findChildViewById(rootView, id);
      if (idSetdelayDialogSure == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.id_tv_eq_num;
      Button idTvEqNum = ViewBindings.findChildViewById(rootView, id);
      if (idTvEqNum == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as idLlyoutSeekbarDialogEqPage.
      return new SeekbarDialogEqPageBinding((RelativeLayout) rootView, idBSetdelayDialogInc,
          idBSetdelayDialogSub, idLlyoutSeekbarDialogEqPage, idLlyoutSetdelayDialogIncsub,
          idMclSeekbarValume, idSetdelayDialogSure, idText, idTvEqNum);
    }
    // Reached only by a break from one of the six lookups, never from the root assignment above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
