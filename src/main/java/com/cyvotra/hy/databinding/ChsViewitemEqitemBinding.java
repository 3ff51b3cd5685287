/*
 * Binds one equalizer item layout whose root is a RelativeLayout. inflate builds the tree and
 * passes the root to bind. bind looks up eight children by id: two LinearLayouts, an EQ_SeekBar,
 * four Buttons and an ImageView. Unlike the dialog bindings, no field other than rootView refers
 * to the root, so every public field comes from a lookup. A single missing child makes bind throw
 * before a binding is made.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

import tool.EQ_SeekBar;

public final class ChsViewitemEqitemBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout idLlyoutEqualizerOne1;

  @NonNull
  public final LinearLayout idLyResetEqgOne1;

  @NonNull
  public final EQ_SeekBar idMvsEqualizerOne1;

  @NonNull
  public final Button idTvFreqEqualizerOne1;

  @NonNull
  public final Button idTvGainEqualizerOne1;

  @NonNull
  public final Button idTvIdEqualizerOne1;

  @NonNull
  public final Button idTvQEqualizerOne1;

  /**
   * This field is declared as an ImageView, while the three other idTv fields above are Buttons.
   * The lookup's result is assigned to this type, so the layout's view with this id must be an
   * ImageView.
   */
  @NonNull
  public final ImageView idTvResetEqgOne1;

  private ChsViewitemEqitemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout idLlyoutEqualizerOne1, @NonNull LinearLayout idLyResetEqgOne1,
      @NonNull EQ_SeekBar idMvsEqualizerOne1, @NonNull Button idTvFreqEqualizerOne1,
      @NonNull Button idTvGainEqualizerOne1, @NonNull Button idTvIdEqualizerOne1,
      @NonNull Button idTvQEqualizerOne1, @NonNull ImageView idTvResetEqgOne1) {
    this.rootView = rootView;
    this.idLlyoutEqualizerOne1 = idLlyoutEqualizerOne1;
    this.idLyResetEqgOne1 = idLyResetEqgOne1;
    this.idMvsEqualizerOne1 = idMvsEqualizerOne1;
    this.idTvFreqEqualizerOne1 = idTvFreqEqualizerOne1;
    this.idTvGainEqualizerOne1 = idTvGainEqualizerOne1;
    this.idTvIdEqualizerOne1 = idTvIdEqualizerOne1;
    this.idTvQEqualizerOne1 = idTvQEqualizerOne1;
    this.idTvResetEqgOne1 = idTvResetEqgOne1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsViewitemEqitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsViewitemEqitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the item root is returned for binding. With attachToParent
    // true, the root is then added by addView, and parent must not be null.
    View root = inflater.inflate(R.layout.chs_viewitem_eqitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsViewitemEqitemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eight lookups run in field order, and id is reassigned before each one. If, say, the
    // frequency Button is missing, the three earlier lookups succeed, the break leaves id at
    // id_tv_freq_equalizer_one_1, and the exception names that id.
    missingId: {
      id = R.id.id_llyout_equalizer_one_1;
      LinearLayout idLlyoutEqualizerOne1 = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutEqualizerOne1 == null) {
        break missingId;
      }

      id = R.id.id_ly_reset_eqg_one_1;
      LinearLayout idLyResetEqgOne1 = ViewBindings.findChildViewById(rootView, id);
      if (idLyResetEqgOne1 == null) {
        break missingId;
      }

      id = R.id.id_mvs_equalizer_one_1;
      EQ_SeekBar idMvsEqualizerOne1 = ViewBindings.findChildViewById(rootView, id);
      if (idMvsEqualizerOne1 == null) {
        break missingId;
      }

      id = R.id.id_tv_freq_equalizer_one_1;
      Button idTvFreqEqualizerOne1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvFreqEqualizerOne1 == null) {
        break missingId;
      }

      id = R.id.id_tv_gain_equalizer_one_1;
      Button idTvGainEqualizerOne1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvGainEqualizerOne1 == null) {
        break missingId;
      }

      id = R.id.id_tv_id_equalizer_one_1;
      Button idTvIdEqualizerOne1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvIdEqualizerOne1 == null) {
        break missingId;
      }

      id = R.id.id_tv_q_equalizer_one_1;
      Button idTvQEqualizerOne1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvQEqualizerOne1 == null) {
        break missingId;
      }

      id = R.id.id_tv_reset_eqg_one_1;
      ImageView idTvResetEqgOne1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvResetEqgOne1 == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException at this point, not a NullPointerException.
      return new ChsViewitemEqitemBinding((RelativeLayout) rootView, idLlyoutEqualizerOne1,
          idLyResetEqgOne1, idMvsEqualizerOne1, idTvFreqEqualizerOne1, idTvGainEqualizerOne1,
          idTvIdEqualizerOne1, idTvQEqualizerOne1, idTvResetEqgOne1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, so id is always the id of a lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
