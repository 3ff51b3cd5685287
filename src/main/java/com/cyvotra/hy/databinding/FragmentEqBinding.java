/*
 * Wraps one inflated fragment_eq layout, whose root must be a LinearLayout, and gives typed access
 * to three Buttons, one EQ view and two TextViews. Both inflate overloads end in bind. bind
 * resolves each child by id in a fixed order, throws on the first missing one, and only then casts
 * the root and calls the private constructor.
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

import tool.EQ;

public final class FragmentEqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBEqRecover;

  @NonNull
  public final Button idBEqReset;

  @NonNull
  public final Button idBtnEncrypt;

  /**
   * Typed as EQ, so the view with id_eq_eqfilter_page must be of that class or a subclass; the
   * generic result of findChildViewById is cast to it on assignment.
   */
  @NonNull
  public final EQ idEqEqfilterPage;

  @NonNull
  public final TextView idTvEqualizerEqGainmax;

  @NonNull
  public final TextView idTvEqualizerEqGainmin;

  private FragmentEqBinding(@NonNull LinearLayout rootView, @NonNull Button idBEqRecover,
      @NonNull Button idBEqReset, @NonNull Button idBtnEncrypt, @NonNull EQ idEqEqfilterPage,
      @NonNull TextView idTvEqualizerEqGainmax, @NonNull TextView idTvEqualizerEqGainmin) {
    this.rootView = rootView;
    this.idBEqRecover = idBEqRecover;
    this.idBEqReset = idBEqReset;
    this.idBtnEncrypt = idBtnEncrypt;
    this.idEqEqfilterPage = idEqEqfilterPage;
    this.idTvEqualizerEqGainmax = idTvEqualizerEqGainmax;
    this.idTvEqualizerEqGainmin = idTvEqualizerEqGainmin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the LinearLayout root rather than parent;
    // attaching happens just below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_eq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run id_b_eq_recover, id_b_eq_reset, id_btn_encrypt, id_eq_eqfilter_page,
    // id_tv_equalizer_eq_gainmax, then id_tv_equalizer_eq_gainmin; the first absent one leaves its
    // value in id and breaks out to the exception.
    missingId: {
      id = R.id.id_b_eq_recover;
      Button idBEqRecover = ViewBindings.findChildViewById(rootView, id);
      if (idBEqRecover == null) {
        break missingId;
      }

      id = R.id.id_b_eq_reset;
      Button idBEqReset = ViewBindings.findChildViewById(rootView, id);
      if (idBEqReset == null) {
        break missingId;
      }

      id = R.id.id_btn_encrypt;
      Button idBtnEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (idBtnEncrypt == null) {
        break missingId;
      }

      id = R.id.id_eq_eqfilter_page;
      EQ idEqEqfilterPage = ViewBindings.findChildViewById(rootView, id);
      if (idEqEqfilterPage == null) {
        break missingId;
      }

      id = R.id.id_tv_equalizer_eq_gainmax;
      TextView idTvEqualizerEqGainmax = ViewBindings.findChildViewById(rootView, id);
      if (idTvEqualizerEqGainmax == null) {
        break missingId;
      }

      id = R.id.id_tv_equalizer_eq_gainmin;
      TextView idTvEqualizerEqGainmin = ViewBindings.findChildViewById(rootView, id);
      if (idTvEqualizerEqGainmin == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout,
      // with all children present, fails here with ClassCastException.
      return new FragmentEqBinding((LinearLayout) rootView, idBEqRecover, idBEqReset, idBtnEncrypt,
          idEqEqfilterPage, idTvEqualizerEqGainmax, idTvEqualizerEqGainmin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
