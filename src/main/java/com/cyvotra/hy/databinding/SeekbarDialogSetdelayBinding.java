/*
 * Holds typed references to the views of the seekbar_dialog_setdelay layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, which finds ten child views by id in a fixed
 * order and also stores the root itself in a second field. The private constructor runs only when
 * every lookup returns a view, so a returned binding never has a null field. A missing view ends
 * bind with a NullPointerException that names its id. The same id names as for the inc and sub
 * buttons also appear in the eq-page binding, but each binding searches only its own tree.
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

public final class SeekbarDialogSetdelayBinding implements ViewBinding {
  /**
   * The same object as idLlyoutSetdelayDialogSeekbar, since bind passes rootView for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LongCickButton idBSetdelayDialogInc;

  @NonNull
  public final LongCickButton idBSetdelayDialogSub;

  @NonNull
  public final LinearLayout idLlyoutSetdelayDialogIncsub;

  /**
   * Assigned from the root, not found by id, so it can never be the cause of the missing-id error.
   */
  @NonNull
  public final LinearLayout idLlyoutSetdelayDialogSeekbar;

  @NonNull
  public final Button idSetdelayDialogButton;

  /**
   * Typed MHS_SeekBar, so the view under this id must be that class or a subclass or bind throws
   * ClassCastException.
   */
  @NonNull
  public final MHS_SeekBar idSetdelayDialogSeekbar;

  /**
   * The five TextViews are checked last, in name order from channel to setdelay.
   */
  @NonNull
  public final TextView idTextChannel;

  @NonNull
  public final TextView idTextCm;

  @NonNull
  public final TextView idTextFreq;

  @NonNull
  public final TextView idTextInch;

  @NonNull
  public final TextView idTextSetdelay;

  private SeekbarDialogSetdelayBinding(@NonNull LinearLayout rootView,
      @NonNull LongCickButton idBSetdelayDialogInc,
      @NonNull LongCickButton idBSetdelayDialogSub,
      @NonNull LinearLayout idLlyoutSetdelayDialogIncsub,
      @NonNull LinearLayout idLlyoutSetdelayDialogSeekbar, @NonNull Button idSetdelayDialogButton,
      @NonNull MHS_SeekBar idSetdelayDialogSeekbar, @NonNull TextView idTextChannel,
      @NonNull TextView idTextCm, @NonNull TextView idTextFreq, @NonNull TextView idTextInch,
      @NonNull TextView idTextSetdelay) {
    this.rootView = rootView;
    this.idBSetdelayDialogInc = idBSetdelayDialogInc;
    this.idBSetdelayDialogSub = idBSetdelayDialogSub;
    this.idLlyoutSetdelayDialogIncsub = idLlyoutSetdelayDialogIncsub;
    this.idLlyoutSetdelayDialogSeekbar = idLlyoutSetdelayDialogSeekbar;
    this.idSetdelayDialogButton = idSetdelayDialogButton;
    this.idSetdelayDialogSeekbar = idSetdelayDialogSeekbar;
    this.idTextChannel = idTextChannel;
    this.idTextCm = idTextCm;
    this.idTextFreq = idTextFreq;
    this.idTextInch = idTextInch;
    this.idTextSetdelay = idTextSetdelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SeekbarDialogSetdelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeekbarDialogSetdelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows the parent for layout params; the root is added below, and that add
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.seekbar_dialog_setdelay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeekbarDialogSetdelayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block sends the first failed lookup straight to the error path with id still
    // holding that view's id. Example: if id_text_cm and id_text_inch are both absent, id_text_cm
    // is checked eighth and inch tenth, so the message names id_text_cm.
    missingId: {
      id = R.id.id_b_setdelay_dialog_inc;
      // Only descendants of rootView are searched; rootView itself is never matched.
      LongCickButton idBSetdelayDialogInc = ViewBindings.findChildViewById(rootView, id);
      if (idBSetdelayDialogInc == null) {
        break missingId;
      }

      id = R.id.id_b_setdelay_dialog_sub;
      LongCickButton idBSetdelayDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (idBSetdelayDialogSub == null) {
        break missingId;
      }

      id = R.id.id_llyout_setdelay_dialog_incsub;
      LinearLayout idLlyoutSetdelayDialogIncsub = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutSetdelayDialogIncsub == null) {
        break missingId;
      }

      // The root is cast here, between the third and fourth lookups, so a root that is not a
      // LinearLayout throws ClassCastException before id_setdelay_dialog_button is checked. id is
      // not changed at this step.
      LinearLayout idLlyoutSetdelayDialogSeekbar = (LinearLayout) rootView;

      // id is reassigned before this lookup, so a failure names this view and not the previous
      // one.
      id = R.id.id_setdelay_dialog_button;
      Button idSetdelayDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (idSetdelayDialogButton == null) {
        break missingId;
      }

      id = R.id.id_setdelay_dialog_seekbar;
      MHS_SeekBar idSetdelayDialogSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (idSetdelayDialogSeekbar == null) {
        break missingId;
      }

      id = R.id.id_text_channel;
      TextView idTextChannel = ViewBindings.findChildViewById(rootView, id);
      if (idTextChannel == null) {
        break missingId;
      }

      id = R.id.id_text_cm;
      TextView idTextCm = ViewBindings.findChildViewById(rootView, id);
      if (idTextCm == null) {
        break missingId;
      }

      id = R.id.id_text_freq;
      TextView idTextFreq = ViewBindings.findChildViewById(rootView, id);
      if (idTextFreq == null) {
        break missingId;
      }

      id = R.id.id_text_inch;
      TextView idTextInch = ViewBindings.findChildViewById(rootView, id);
      if (idTextInch == null) {
        break missingId;
      }

      id = R.id.id_text_setdelay;
      TextView idTextSetdelay = ViewBindings.findChildViewById(rootView, id);
      if (idTextSetdelay == null) {
        break missingId;
      }

      // The cast of rootView repeats the one above and cannot fail once that one has passed.
      return new SeekbarDialogSetdelayBinding((LinearLayout) rootView, idBSetdelayDialogInc,
          idBSetdelayDialogSub, idLlyoutSetdelayDialogIncsub, idLlyoutSetdelayDialogSeekbar,
          idSetdelayDialogButton, idSetdelayDialogSeekbar, idTextChannel, idTextCm, idTextFreq,
          idTextInch, idTextSetdelay);
    }
    // Reached only by a break, so id is always one of the ten looked-up ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
