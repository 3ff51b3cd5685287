/*
 * Binds the dialog_noise_select layout to typed public fields: a LinearLayout root holding ten
 * numbered buttons, a title text view and an exit button. Both inflate overloads end in bind,
 * which searches for each child under the root in turn and throws at the first one it cannot find.
 * A returned holder therefore always has all twelve views. Fields, constructor parameters and
 * lookups follow one order, sorted by name as text, in which 10 falls between 1 and 2.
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

public final class DialogNoiseSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idNoise1;

  /**
   * Declared second because names sort as text, so idNoise10 sits between idNoise1 and idNoise2.
   * Constructor arguments must be matched by name, not by number.
   */
  @NonNull
  public final Button idNoise10;

  @NonNull
  public final Button idNoise2;

  @NonNull
  public final Button idNoise3;

  @NonNull
  public final Button idNoise4;

  @NonNull
  public final Button idNoise5;

  @NonNull
  public final Button idNoise6;

  @NonNull
  public final Button idNoise7;

  @NonNull
  public final Button idNoise8;

  @NonNull
  public final Button idNoise9;

  @NonNull
  public final TextView idNoiseTitle;

  @NonNull
  public final Button idOctExit;

  /**
   * Twelve view arguments, most of them Buttons, so the compiler cannot catch two that are
   * swapped. The argument order in bind must stay aligned with this parameter list.
   */
  private DialogNoiseSelectBinding(@NonNull LinearLayout rootView, @NonNull Button idNoise1,
      @NonNull Button idNoise10, @NonNull Button idNoise2, @NonNull Button idNoise3,
      @NonNull Button idNoise4, @NonNull Button idNoise5, @NonNull Button idNoise6,
      @NonNull Button idNoise7, @NonNull Button idNoise8, @NonNull Button idNoise9,
      @NonNull TextView idNoiseTitle, @NonNull Button idOctExit) {
    this.rootView = rootView;
    this.idNoise1 = idNoise1;
    this.idNoise10 = idNoise10;
    this.idNoise2 = idNoise2;
    this.idNoise3 = idNoise3;
    this.idNoise4 = idNoise4;
    this.idNoise5 = idNoise5;
    this.idNoise6 = idNoise6;
    this.idNoise7 = idNoise7;
    this.idNoise8 = idNoise8;
    this.idNoise9 = idNoise9;
    this.idNoiseTitle = idNoiseTitle;
    this.idOctExit = idOctExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoiseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoiseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout's root, which bind
    // requires. addView does the attaching when it is asked for, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_noise_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoiseSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup searches beneath rootView. If id_noise_2 and id_noise_10 are both missing, the
      // id_noise_10 check runs first, so the exception names id_noise_10.
      Button idNoise1 = ViewBindings.findChildViewById(rootView, R.id.id_noise_1);
      if (idNoise1 == null) {
        id = R.id.id_noise_1;
        break missingId;
      }

      Button idNoise10 = ViewBindings.findChildViewById(rootView, R.id.id_noise_10);
      if (idNoise10 == null) {
        id = R.id.id_noise_10;
        break missingId;
      }

      Button idNoise2 = ViewBindings.findChildViewById(rootView, R.id.id_noise_2);
      if (idNoise2 == null) {
        id = R.id.id_noise_2;
        break missingId;
      }

      Button idNoise3 = ViewBindings.findChildViewById(rootView, R.id.id_noise_3);
      if (idNoise3 == null) {
        id = R.id.id_noise_3;
        break missingId;
      }

      Button idNoise4 = ViewBindings.findChildViewById(rootView, R.id.id_noise_4);
      if (idNoise4 == null) {
        id = R.id.id_noise_4;
        break missingId;
      }

      Button idNoise5 = ViewBindings.findChildViewById(rootView, R.id.id_noise_5);
      if (idNoise5 == null) {
        id = R.id.id_noise_5;
        break missingId;
      }

      Button idNoise6 = ViewBindings.findChildViewById(rootView, R.id.id_noise_6);
      if (idNoise6 == null) {
        id = R.id.id_noise_6;
        break missingId;
      }

      Button idNoise7 = ViewBindings.findChildViewById(rootView, R.id.id_noise_7);
      if (idNoise7 == null) {
        id = R.id.id_noise_7;
        break missingId;
      }

      Button idNoise8 = ViewBindings.findChildViewById(rootView, R.id.id_noise_8);
      if (idNoise8 == null) {
        id = R.id.id_noise_8;
        break missingId;
      }

      Button idNoise9 = ViewBindings.findChildViewById(rootView, R.id.id_noise_9);
      if (idNoise9 == null) {
        id = R.id.id_noise_9;
        break missingId;
      }

      TextView idNoiseTitle = ViewBindings.findChildViewById(rootView, R.id.id_noise_title);
      if (idNoiseTitle == null) {
        id = R.id.id_noise_title;
        break missingId;
      }

      // id_oct_exit is the last check; passing it means all twelve children were found.
      Button idOctExit = ViewBindings.findChildViewById(rootView, R.id.id_oct_exit);
      if (idOctExit == null) {
        id = R.id.id_oct_exit;
        break missingId;
      }

      // The root is cast only here. A root that is not a LinearLayout therefore fails with
      // ClassCastException after all twelve lookups succeed, not with the missing-view message.
      return new DialogNoiseSelectBinding((LinearLayout) rootView, idNoise1, idNoise10, idNoise2,
          idNoise3, idNoise4, idNoise5, idNoise6, idNoise7, idNoise8, idNoise9, idNoiseTitle,
          idOctExit);
    }
    // Example: if only the title is missing, id equals R.id.id_noise_title here, and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
