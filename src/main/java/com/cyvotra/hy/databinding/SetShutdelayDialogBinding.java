/*
 * Binds the views of the set_shutdelay_dialog layout to typed fields. The inflate overloads create
 * the tree and delegate to bind, which looks up each required child by id and builds the binding
 * only when all of them are found. A missing child makes bind throw NullPointerException naming
 * that child's resource.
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

public final class SetShutdelayDialogBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts the given root to LinearLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LongCickButton idBDelayDialogInc;

  @NonNull
  public final LongCickButton idBDelayDialogSub;

  @NonNull
  public final Button idChsDialogExit;

  @NonNull
  public final MHS_SeekBar idDelayDialogSeekbar;

  /**
   * Refers to the same object as rootView, since bind takes the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final LinearLayout idLlyoutFreqDialogSeekbar;

  @NonNull
  public final TextView idTextMsg;

  @NonNull
  public final TextView idTextShutdelay;

  private SetShutdelayDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LongCickButton idBDelayDialogInc, @NonNull LongCickButton idBDelayDialogSub,
      @NonNull Button idChsDialogExit, @NonNull MHS_SeekBar idDelayDialogSeekbar,
      @NonNull LinearLayout idLlyoutFreqDialogSeekbar, @NonNull TextView idTextMsg,
      @NonNull TextView idTextShutdelay) {
    this.rootView = rootView;
    this.idBDelayDialogInc = idBDelayDialogInc;
    this.idBDelayDialogSub = idBDelayDialogSub;
    this.idChsDialogExit = idChsDialogExit;
    this.idDelayDialogSeekbar = idDelayDialogSeekbar;
    this.idLlyoutFreqDialogSeekbar = idLlyoutFreqDialogSeekbar;
    this.idTextMsg = idTextMsg;
    this.idTextShutdelay = idTextShutdelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetShutdelayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is not attached and its root has no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetShutdelayDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; it is added as a child below, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.set_shutdelay_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetShutdelayDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and reaches the error path, with id set
    // to the failed lookup.
    missingId: {
      id = R.id.id_b_delay_dialog_inc;
      LongCickButton idBDelayDialogInc = ViewBindings.findChildViewById(rootView, id);
      if (idBDelayDialogInc == null) {
        break missingId;
      }

      id = R.id.id_b_delay_dialog_sub;
      LongCickButton idBDelayDialogSub = ViewBindings.findChildViewById(rootView, id);
      if (idBDelayDialogSub == null) {
        break missingId;
      }

      id = R.id.id_chs_dialog_exit;
      Button idChsDialogExit = ViewBindings.findChildViewById(rootView, id);
      if (idChsDialogExit == null) {
        break missingId;
      }

      id = R.id.id_delay_dialog_seekbar;
      MHS_SeekBar idDelayDialogSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (idDelayDialogSeekbar == null) {
        break missingId;
      }

      // Uses the root directly, with no lookup and no update of id.
      LinearLayout idLlyoutFreqDialogSeekbar = (LinearLayout) rootView;

      id = R.id.id_text_msg;
      TextView idTextMsg = ViewBindings.findChildViewById(rootView, id);
      if (idTextMsg == null) {
        break missingId;
      }

      id = R.id.id_text_shutdelay;
      TextView idTextShutdelay = ViewBindings.findChildViewById(rootView, id);
      if (idTextShutdelay == null) {
        break missingId;
      }

      return new SetShutdelayDialogBinding((LinearLayout) rootView, idBDelayDialogInc,
          idBDelayDialogSub, idChsDialogExit, idDelayDialogSeekbar, idLlyoutFreqDialogSeekbar,
          idTextMsg, idTextShutdelay);
    }
    // For example, if id_text_msg is missing, the four lookups before it succeed, and the
    // exception names the id_text_msg resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
