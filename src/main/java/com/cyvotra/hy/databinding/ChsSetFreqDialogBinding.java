/*
 * Binds the frequency dialog layout to typed view references. Either inflate method builds the
 * view tree from the layout resource and passes its root to bind. bind finds each required child
 * by id and hands them, with the root, to the private constructor. After that, callers read the
 * public final fields or getRoot. If any child is missing, bind throws, so no half-built binding
 * can exist.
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

public final class ChsSetFreqDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LongCickButton idBFreqDialogInc;

  @NonNull
  public final LongCickButton idBFreqDialogSub;

  @NonNull
  public final Button idChsDialogExit;

  @NonNull
  public final MHS_SeekBar idFreqDialogSeekbar;

  /**
   * This is the same LinearLayout object as rootView, because the layout's root carries this id.
   * It is never looked up among the children.
   */
  @NonNull
  public final LinearLayout idLlyoutFreqDialogSeekbar;

  @NonNull
  public final TextView idTextFreq;

  @NonNull
  public final TextView idTextMsg;

  private ChsSetFreqDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LongCickButton idBFreqDialogInc, @NonNull LongCickButton idBFreqDialogSub,
      @NonNull Button idChsDialogExit, @NonNull MHS_SeekBar idFreqDialogSeekbar,
      @NonNull LinearLayout idLlyoutFreqDialogSeekbar, @NonNull TextView idTextFreq,
      @NonNull TextView idTextMsg) {
    this.rootView = rootView;
    this.idBFreqDialogInc = idBFreqDialogInc;
    this.idBFreqDialogSub = idBFreqDialogSub;
    this.idChsDialogExit = idChsDialogExit;
    this.idFreqDialogSeekbar = idFreqDialogSeekbar;
    this.idLlyoutFreqDialogSeekbar = idLlyoutFreqDialogSeekbar;
    this.idTextFreq = idTextFreq;
    this.idTextMsg = idTextMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsSetFreqDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsSetFreqDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so inflate returns the new root rather than the
    // parent, and bind can use that root. The parent still supplies the root's layout parameters.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.chs_set_freq_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsSetFreqDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The variable id always holds the id being checked. When a lookup returns null, the labeled
    // break leaves the block with that id still set, and the lines after the block report it. For
    // example, if id_b_freq_dialog_sub is absent, the first lookup succeeds and the exception
    // names the subtract id.
    missingId: {
      id = R.id.id_b_freq_dialog_inc;
      LongCickButton idBFreqDialogInc = ViewBindings.findChildViewById(rootView, id);
      if (idBFreqDialogInc == null) {
        break missingId;
      }

      id = R.id.id_b_freq_dialog_sub;
      LongCickButton idBFreqDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (idBFreqDialogSub == null) {
        break missingId;
      }

      id = R.id.id_chs_dialog_exit;
      Button idChsDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (idChsDialogExit == null) {
        break missingId;
      }

      id = R.id.id_freq_dialog_seekbar;
      MHS_SeekBar idFreqDialogSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (idFreqDialogSeekbar == null) {
        break missingId;
      }

      // findChildViewById searches only the views under rootView, so the root's own id is bound by
      // casting. If the root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout idLlyoutFreqDialogSeekbar = (LinearLayout) rootView;

      id = R.id.id_text_freq;
      TextView idTextFreq = ViewBindings.findChildViewById(rootView, id);
      if (idTextFreq == null) {
        break missingId;
      }

      id = R.id.id_text_msg;
      TextView idTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (idTextMsg == null) {
        break missingId;
      }

      return new ChsSetFreqDialogBinding((LinearLayout) rootView, idBFreqDialogInc,
          idBFreqDialogSub, idChsDialogExit, idFreqDialogSeekbar, idLlyoutFreqDialogSeekbar,
          idTextFreq, idTextMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
