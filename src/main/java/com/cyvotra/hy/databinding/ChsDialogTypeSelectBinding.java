/*
 * Binds the chs_dialog_type_select layout: seven numbered buttons, an exit button, a title and the
 * LinearLayout root. It reuses the id_oct_* ids, but the lookups search only this layout's tree,
 * and there is no id_oct_8 or id_oct_9 step. Both inflate overloads end in bind, which checks nine
 * child ids in order and throws on the first one absent. Each field is set once, through the
 * private constructor.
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

public final class ChsDialogTypeSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated root cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idOct1;

  @NonNull
  public final Button idOct2;

  @NonNull
  public final Button idOct3;

  @NonNull
  public final Button idOct4;

  @NonNull
  public final Button idOct5;

  @NonNull
  public final Button idOct6;

  @NonNull
  public final Button idOct7;

  @NonNull
  public final Button idOctExit;

  @NonNull
  public final TextView idOctTitle;

  /**
   * Takes seven numbered buttons where ChsDialogOctSelectBinding takes nine; the rest of the
   * argument order matches.
   */
  private ChsDialogTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull Button idOct1,
      @NonNull Button idOct2, @NonNull Button idOct3, @NonNull Button idOct4,
      @NonNull Button idOct5, @NonNull Button idOct6, @NonNull Button idOct7,
      @NonNull Button idOctExit, @NonNull TextView idOctTitle) {
    this.rootView = rootView;
    this.idOct1 = idOct1;
    this.idOct2 = idOct2;
    this.idOct3 = idOct3;
    this.idOct4 = idOct4;
    this.idOct5 = idOct5;
    this.idOct6 = idOct6;
    this.idOct7 = idOct7;
    this.idOctExit = idOctExit;
    this.idOctTitle = idOctTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsDialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsDialogTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching happens below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chs_dialog_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsDialogTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, leaving id at the failing id for the message
    // below.
    missingId: {
      id = R.id.id_oct_1;
      Button idOct1 = ViewBindings.findChildViewById(rootView, id);
      if (idOct1 == null) {
        break missingId;
      }

      id = R.id.id_oct_2;
      Button idOct2 = ViewBindings.findChildViewById(rootView, id);
      if (idOct2 == null) {
        break missingId;
      }

      id = R.id.id_oct_3;
      Button idOct3 = ViewBindings.findChildViewById(rootView, id);
      if (idOct3 == null) {
        break missingId;
      }

      id = R.id.id_oct_4;
      Button idOct4 = ViewBindings.findChildViewById(rootView, id);
      if (idOct4 == null) {
        break missingId;
      }

      id = R.id.id_oct_5;
      Button idOct5 = ViewBindings.findChildViewById(rootView, id);
      if (idOct5 == null) {
        break missingId;
      }

      id = R.id.id_oct_6;
      Button idOct6 = ViewBindings.findChildViewById(rootView, id);
      if (idOct6 == null) {
        break missingId;
      }

      // Last numbered lookup. A layout that also has id_oct_8 or id_oct_9 still binds, and those
      // views are just not exposed.
      id = R.id.id_oct_7;
      Button idOct7 = ViewBindings.findChildViewById(rootView, id);
      if (idOct7 == null) {
        break missingId;
      }

      id = R.id.id_oct_exit;
      Button idOctExit = ViewBindings.findChildViewById(rootView, id);
      if (idOctExit == null) {
        break missingId;
      }

      // Checked last, so a layout missing both exit and title reports id_oct_exit.
      id = R.id.id_oct_title;
      TextView idOctTitle = ViewBindings.findChildViewById(rootView, id);
      if (idOctTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the cast needs a LinearLayout root.
      return new ChsDialogTypeSelectBinding((LinearLayout) rootView, idOct1, idOct2, idOct3, idOct4,
          idOct5, idOct6, idOct7, idOctExit, idOctTitle);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
