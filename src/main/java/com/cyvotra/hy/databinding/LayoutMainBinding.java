/*
 * Binds the view tree of layout_main, a LinearLayout root holding two buttons, a FrameLayout, two
 * more LinearLayouts and five numbered sets of LinearLayout, ImageView, TextView and plain View.
 * The inflate overloads create the tree and pass it to bind, which finds every child by id in a
 * fixed order and builds the object only once all of them exist. Callers then reach each child
 * through its public final field. Holding an instance never triggers a lookup, and the fields
 * cannot be reassigned.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBtnConected;

  @NonNull
  public final FrameLayout idFragment;

  /**
   * Like the LinearLayouts, TextViews and Views below, the ImageViews come with suffixes 0 to 4,
   * and each field is filled from the layout id with the same suffix, so index n in one group
   * matches index n in the others.
   */
  @NonNull
  public final ImageView idIvItemImg0;

  @NonNull
  public final ImageView idIvItemImg1;

  @NonNull
  public final ImageView idIvItemImg2;

  @NonNull
  public final ImageView idIvItemImg3;

  @NonNull
  public final ImageView idIvItemImg4;

  @NonNull
  public final LinearLayout idLlyoutBack;

  @NonNull
  public final LinearLayout idLyBottom;

  @NonNull
  public final Button idMenu;

  @NonNull
  public final LinearLayout idRlyout0;

  @NonNull
  public final LinearLayout idRlyout1;

  @NonNull
  public final LinearLayout idRlyout2;

  @NonNull
  public final LinearLayout idRlyout3;

  @NonNull
  public final LinearLayout idRlyout4;

  @NonNull
  public final TextView idTvItemName0;

  @NonNull
  public final TextView idTvItemName1;

  @NonNull
  public final TextView idTvItemName2;

  @NonNull
  public final TextView idTvItemName3;

  @NonNull
  public final TextView idTvItemName4;

  /**
   * These five fields are typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View idView0;

  @NonNull
  public final View idView1;

  @NonNull
  public final View idView2;

  @NonNull
  public final View idView3;

  @NonNull
  public final View idView4;

  /**
   * The constructor is private, so instances come only from bind, which has checked that every
   * argument is non-null before calling it.
   */
  private LayoutMainBinding(@NonNull LinearLayout rootView, @NonNull Button idBtnConected,
      @NonNull FrameLayout idFragment, @NonNull ImageView idIvItemImg0,
      @NonNull ImageView idIvItemImg1, @NonNull ImageView idIvItemImg2,
      @NonNull ImageView idIvItemImg3, @NonNull ImageView idIvItemImg4,
      @NonNull LinearLayout idLlyoutBack, @NonNull LinearLayout idLyBottom, @NonNull Button idMenu,
      @NonNull LinearLayout idRlyout0, @NonNull LinearLayout idRlyout1,
      @NonNull LinearLayout idRlyout2, @NonNull LinearLayout idRlyout3,
      @NonNull LinearLayout idRlyout4, @NonNull TextView idTvItemName0,
      @NonNull TextView idTvItemName1, @NonNull TextView idTvItemName2,
      @NonNull TextView idTvItemName3, @NonNull TextView idTvItemName4, @NonNull View idView0,
      @NonNull View idView1, @NonNull View idView2, @NonNull View idView3, @NonNull View idView4) {
    this.rootView = rootView;
    this.idBtnConected = idBtnConected;
    this.idFragment = idFragment;
    this.idIvItemImg0 = idIvItemImg0;
    this.idIvItemImg1 = idIvItemImg1;
    this.idIvItemImg2 = idIvItemImg2;
    this.idIvItemImg3 = idIvItemImg3;
    this.idIvItemImg4 = idIvItemImg4;
    this.idLlyoutBack = idLlyoutBack;
    this.idLyBottom = idLyBottom;
    this.idMenu = idMenu;
    this.idRlyout0 = idRlyout0;
    this.idRlyout1 = idRlyout1;
    this.idRlyout2 = idRlyout2;
    this.idRlyout3 = idRlyout3;
    this.idRlyout4 = idRlyout4;
    this.idTvItemName0 = idTvItemName0;
    this.idTvItemName1 = idTvItemName1;
    this.idTvItemName2 = idTvItemName2;
    this.idTvItemName3 = idTvItemName3;
    this.idTvItemName4 = idTvItemName4;
    this.idView0 = idView0;
    this.idView1 = idView1;
    this.idView2 = idView2;
    this.idView3 = idView3;
    this.idView4 = idView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it only supplies layout params; attaching
    // here would make inflate return the parent, not the root that bind expects.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves its id in "id" for the error message.
    int id;
    // Each break leaves this block with id still set to the view just searched, skips the return
    // and reaches the error path below; getting through every check reaches the return instead.
    missingId: {
      // The lookups run in this fixed order and stop at the first miss. For example, if both
      // id_menu and id_view_4 are absent, the search stops at id_menu and the message names only
      // that id.
      id = R.id.id_btn_conected;
      // findChildViewById returns its result cast to the assigned type, so a view with this id but
      // another class throws ClassCastException here instead of returning null.
      Button idBtnConected = ViewBindings.findChildViewById(rootView, id);
      if (idBtnConected == null) {
        break missingId;
      }

      id = R.id.id_fragment;
      FrameLayout idFragment = ViewBindings.findChildViewById(rootView, id);
      if (idFragment == null) {
        break missingId;
      }

      id = R.id.id_iv_item_img_0;
      ImageView idIvItemImg0 = ViewBindings.findChildViewById(rootView, id);
      if (idIvItemImg0 == null) {
        break missingId;
      }

      id = R.id.id_iv_item_img_1;
      ImageView idIvItemImg1 = ViewBindings.findChildViewById(rootView, id);
      if (idIvItemImg1 == null) {
        break missingId;
      }

      id = R.id.id_iv_item_img_2;
      ImageView idIvItemImg2 = ViewBindings.findChildViewById(rootView, id);
      if (idIvItemImg2 == null) {
        break missingId;
      }

      id = R.id.id_iv_item_img_3;
      ImageView idIvItemImg3 = ViewBindings.findChildViewById(rootView, id);
      if (idIvItemImg3 == null) {
        break missingId;
      }

      id = R.id.id_iv_item_img_4;
      ImageView idIvItemImg4 = ViewBindings.findChildViewById(rootView, id);
      if (idIvItemImg4 == null) {
        break missingId;
      }

      id = R.id.id_llyout_back;
      LinearLayout idLlyoutBack = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutBack == null) {
        break missingId;
      }

      id = R.id.id_ly_bottom;
      LinearLayout idLyBottom = ViewBindings.findChildViewById(rootView, id);
      if (idLyBottom == null) {
        break missingId;
      }

      id = R.id.id_menu;
      Button idMenu = ViewBindings.findChildViewById(rootView, id);
      if (idMenu == null) {
        break missingId;
      }

      id = R.id.id_rlyout_0;
      LinearLayout idRlyout0 = ViewBindings.findChildViewById(rootView, id);
      if (idRlyout0 == null) {
        break missingId;
      }

      id = R.id.id_rlyout_1;
      LinearLayout idRlyout1 = ViewBindings.findChildViewById(rootView, id);
      if (idRlyout1 == null) {
        break missingId;
      }

      id = R.id.id_rlyout_2;
      LinearLayout idRlyout2 = ViewBindings.findChildViewById(rootView, id);
      if (idRlyout2 == null) {
        break missingId;
      }

      id = R.id.id_rlyout_3;
      LinearLayout idRlyout3 = ViewBindings.findChildViewById(rootView, id);
      if (idRlyout3 == null) {
        break missingId;
      }

      id = R.id.id_rlyout_4;
      LinearLayout idRlyout4 = ViewBindings.findChildViewById(rootView, id);
      if (idRlyout4 == null) {
        break missingId;
      }

      id = R.id.id_tv_item_name_0;
      TextView idTvItemName0 = ViewBindings.findChildViewById(rootView, id);
      if (idTvItemName0 == null) {
        break missingId;
      }

      id = R.id.id_tv_item_name_1;
      TextView idTvItemName1 = ViewBindings.findChildViewById(rootView, id);
      if (idTvItemName1 == null) {
        break missingId;
      }

      id = R.id.id_tv_item_name_2;
      TextView idTvItemName2 = ViewBindings.findChildViewById(rootView, id);
      if (idTvItemName2 == null) {
        break missingId;
      }

      id = R.id.id_tv_item_name_3;
      TextView idTvItemName3 = ViewBindings.findChildViewById(rootView, id);
      if (idTvItemName3 == null) {
        break missingId;
      }

      id = R.id.id_tv_item_name_4;
      TextView idTvItemName4 = ViewBindings.findChildViewById(rootView, id);
      if (idTvItemName4 == null) {
        break missingId;
      }

      id = R.id.id_view_0;
      View idView0 = ViewBindings.findChildViewById(rootView, id);
      if (idView0 == null) {
        break missingId;
      }

      id = R.id.id_view_1;
      View idView1 = ViewBindings.findChildViewById(rootView, id);
      if (idView1 == null) {
        break missingId;
      }

      id = R.id.id_view_2;
      View idView2 = ViewBindings.findChildViewById(rootView, id);
      if (idView2 == null) {
        break missingId;
      }

      id = R.id.id_view_3;
      View idView3 = ViewBindings.findChildViewById(rootView, id);
      if (idView3 == null) {
        break missingId;
      }

      id = R.id.id_view_4;
      View idView4 = ViewBindings.findChildViewById(rootView, id);
      if (idView4 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; a root of another type
      // throws ClassCastException at this point.
      return new LayoutMainBinding((LinearLayout) rootView, idBtnConected, idFragment, idIvItemImg0,
          idIvItemImg1, idIvItemImg2, idIvItemImg3, idIvItemImg4, idLlyoutBack, idLyBottom, idMenu,
          idRlyout0, idRlyout1, idRlyout2, idRlyout3, idRlyout4, idTvItemName0, idTvItemName1,
          idTvItemName2, idTvItemName3, idTvItemName4, idView0, idView1, idView2, idView3, idView4);
    }
    // getResourceName returns the package:type/entry form, such as com.cyvotra.hy:id/id_menu, so
    // the message names the exact id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled binding; any binding that is
    // returned has all 25 child fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
