/*
 * Holds typed, non-null handles to the views of R.layout.dialog_output_type: a LinearLayout root,
 * an exit button, a title text view and twenty-five buttons numbered 0 to 24. Callers either use
 * inflate, which inflates the layout and passes the result to bind, or call bind on a view
 * inflated elsewhere. bind looks up each child id in a fixed order and builds an instance only
 * when every lookup succeeds. The first missing id ends the lookups with a NullPointerException
 * naming that resource. All fields are final, so each instance keeps the views it was built with.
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

/**
 * Instances come only from bind, because the constructor is private; every public field is
 * assigned there once.
 */
public final class DialogOutputTypeBinding implements ViewBinding {
  /**
   * The view handed to bind, returned unchanged by getRoot; bind casts it to LinearLayout, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idOctExit;

  @NonNull
  public final TextView idOctTitle;

  /**
   * The twenty-five numbered buttons are separate fields, not an array, so this class offers no
   * way to select one by number.
   */
  @NonNull
  public final Button idType0;

  @NonNull
  public final Button idType1;

  @NonNull
  public final Button idType10;

  @NonNull
  public final Button idType11;

  @NonNull
  public final Button idType12;

  @NonNull
  public final Button idType13;

  @NonNull
  public final Button idType14;

  @NonNull
  public final Button idType15;

  @NonNull
  public final Button idType16;

  @NonNull
  public final Button idType17;

  @NonNull
  public final Button idType18;

  @NonNull
  public final Button idType19;

  @NonNull
  public final Button idType2;

  @NonNull
  public final Button idType20;

  @NonNull
  public final Button idType21;

  @NonNull
  public final Button idType22;

  @NonNull
  public final Button idType23;

  @NonNull
  public final Button idType24;

  @NonNull
  public final Button idType3;

  @NonNull
  public final Button idType4;

  @NonNull
  public final Button idType5;

  @NonNull
  public final Button idType6;

  @NonNull
  public final Button idType7;

  @NonNull
  public final Button idType8;

  @NonNull
  public final Button idType9;

  /**
   * Arguments are positional and all but the first three are Buttons, ordered by the string order
   * of their names (idType1, idType10 … idType19, idType2, idType20 …). Swapping two of them in
   * the bind call still compiles but attaches the wrong button to a field, so this order and the
   * call in bind must change together.
   */
  private DialogOutputTypeBinding(@NonNull LinearLayout rootView, @NonNull Button idOctExit,
      @NonNull TextView idOctTitle, @NonNull Button idType0, @NonNull Button idType1,
      @NonNull Button idType10, @NonNull Button idType11, @NonNull Button idType12,
      @NonNull Button idType13, @NonNull Button idType14, @NonNull Button idType15,
      @NonNull Button idType16, @NonNull Button idType17, @NonNull Button idType18,
      @NonNull Button idType19, @NonNull Button idType2, @NonNull Button idType20,
      @NonNull Button idType21, @NonNull Button idType22, @NonNull Button idType23,
      @NonNull Button idType24, @NonNull Button idType3, @NonNull Button idType4,
      @NonNull Button idType5, @NonNull Button idType6, @NonNull Button idType7,
      @NonNull Button idType8, @NonNull Button idType9) {
    this.rootView = rootView;
    this.idOctExit = idOctExit;
    this.idOctTitle = idOctTitle;
    this.idType0 = idType0;
    this.idType1 = idType1;
    this.idType10 = idType10;
    this.idType11 = idType11;
    this.idType12 = idType12;
    this.idType13 = idType13;
    this.idType14 = idType14;
    this.idType15 = idType15;
    this.idType16 = idType16;
    this.idType17 = idType17;
    this.idType18 = idType18;
    this.idType19 = idType19;
    this.idType2 = idType2;
    this.idType20 = idType20;
    this.idType21 = idType21;
    this.idType22 = idType22;
    this.idType23 = idType23;
    this.idType24 = idType24;
    this.idType3 = idType3;
    this.idType4 = idType4;
    this.idType5 = idType5;
    this.idType6 = idType6;
    this.idType7 = idType7;
    this.idType8 = idType8;
    this.idType9 = idType9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static DialogOutputTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutputTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // parameters are built for that container, and the attach happens below through addView when
    // it is requested.
    View root = inflater.inflate(R.layout.dialog_output_type, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the LinearLayout root of this layout itself, not a container that
   * holds it.
   */
  @NonNull
  public static DialogOutputTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in name string order, so if both id_type_2 and id_type_10 are absent, id_type_10
    // is checked first and is the one reported.
    missingId: {
      id = R.id.id_oct_exit;
      Button idOctExit = ViewBindings.findChildViewById(rootView, id);
      if (idOctExit == null) {
        break missingId;
      }

      id = R.id.id_oct_title;
      TextView idOctTitle = ViewBindings.findChildViewById(rootView, id);
      if (idOctTitle == null) {
        break missingId;
      }

      id = R.id.id_type_0;
      Button idType0 = ViewBindings.findChildViewById(rootView, id);
      if (idType0 == null) {
        break missingId;
      }

      id = R.id.id_type_1;
      Button idType1 = ViewBindings.findChildViewById(rootView, id);
      if (idType1 == null) {
        break missingId;
      }

      id = R.id.id_type_10;
      Button idType10 = ViewBindings.findChildViewById(rootView, id);
      if (idType10 == null) {
        break missingId;
      }

      id = R.id.id_type_11;
      Button idType11 = ViewBindings.findChildViewById(rootView, id);
      if (idType11 == null) {
        break missingId;
      }

      id = R.id.id_type_12;
      Button idType12 = ViewBindings.findChildViewById(rootView, id);
      if (idType12 == null) {
        break missingId;
      }

      id = R.id.id_type_13;
      Button idType13 = ViewBindings.findChildViewById(rootView, id);
      if (idType13 == null) {
        break missingId;
      }

      id = R.id.id_type_14;
      Button idType14 = ViewBindings.findChildViewById(rootView, id);
      if (idType14 == null) {
        break missingId;
      }

      id = R.id.id_type_15;
      Button idType15 = ViewBindings.findChildViewById(rootView, id);
      if (idType15 == null) {
        break missingId;
      }

      id = R.id.id_type_16;
      Button idType16 = ViewBindings.findChildViewById(rootView, id);
      if (idType16 == null) {
        break missingId;
      }

      id = R.id.id_type_17;
      Button idType17 = ViewBindings.findChildViewById(rootView, id);
      if (idType17 == null) {
        break missingId;
      }

      id = R.id.id_type_18;
      Button idType18 = ViewBindings.findChildViewById(rootView, id);
      if (idType18 == null) {
        break missingId;
      }

      id = R.id.id_type_19;
      Button idType19 = ViewBindings.findChildViewById(rootView, id);
      if (idType19 == null) {
        break missingId;
      }

      id = R.id.id_type_2;
      Button idType2 = ViewBindings.findChildViewById(rootView, id);
      if (idType2 == null) {
        break missingId;
      }

      id = R.id.id_type_20;
      Button idType20 = ViewBindings.findChildViewById(rootView, id);
      if (idType20 == null) {
        break missingId;
      }

      id = R.id.id_type_21;
      Button idType21 = ViewBindings.findChildViewById(rootView, id);
      if (idType21 == null) {
        break missingId;
      }

      id = R.id.id_type_22;
      Button idType22 = ViewBindings.findChildViewById(rootView, id);
      if (idType22 == null) {
        break missingId;
      }

      id = R.id.id_type_23;
      Button idType23 = ViewBindings.findChildViewById(rootView, id);
      if (idType23 == null) {
        break missingId;
      }

      id = R.id.id_type_24;
      Button idType24 = ViewBindings.findChildViewById(rootView, id);
      if (idType24 == null) {
        break missingId;
      }

      id = R.id.id_type_3;
      Button idType3 = ViewBindings.findChildViewById(rootView, id);
      if (idType3 == null) {
        break missingId;
      }

      id = R.id.id_type_4;
      Button idType4 = ViewBindings.findChildViewById(rootView, id);
      if (idType4 == null) {
        break missingId;
      }

      id = R.id.id_type_5;
      Button idType5 = ViewBindings.findChildViewById(rootView, id);
      if (idType5 == null) {
        break missingId;
      }

      id = R.id.id_type_6;
      Button idType6 = ViewBindings.findChildViewById(rootView, id);
      if (idType6 == null) {
        break missingId;
      }

      id = R.id.id_type_7;
      Button idType7 = ViewBindings.findChildViewById(rootView, id);
      if (idType7 == null) {
        break missingId;
      }

      id = R.id.id_type_8;
      Button idType8 = ViewBindings.findChildViewById(rootView, id);
      if (idType8 == null) {
        break missingId;
      }

      id = R.id.id_type_9;
      Button idType9 = ViewBindings.findChildViewById(rootView, id);
      if (idType9 == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups succeed. The root's type is checked by nothing
      // before this cast, so a non-LinearLayout root passes every lookup and fails here.
      return new DialogOutputTypeBinding((LinearLayout) rootView, idOctExit, idOctTitle, idType0,
          idType1, idType10, idType11, idType12, idType13, idType14, idType15, idType16, idType17,
          idType18, idType19, idType2, idType20, idType21, idType22, idType23, idType24, idType3,
          idType4, idType5, idType6, idType7, idType8, idType9);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // shows the id's text rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout that lacks one of these ids makes inflate or bind
    // throw at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
