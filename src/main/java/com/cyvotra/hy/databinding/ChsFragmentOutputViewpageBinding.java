/*
 * Binds the chs_fragment_output_viewpage layout: three page buttons, an encrypt button, two inner
 * LinearLayouts, a RelativeLayout and a NoScrollViewPager, under a LinearLayout root. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds every field except the root
 * by id, in a fixed order, and throws on the first id it cannot find. Here none of the fields is
 * the root view reused, so all eight public fields refer to child views.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

import util.NoScrollViewPager;

public final class ChsFragmentOutputViewpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnViewPageFreq;

  @NonNull
  public final Button btnViewPageMixer;

  @NonNull
  public final Button btnViewPageType;

  @NonNull
  public final Button idBtnEncrypt;

  /**
   * Found by the id linearLayout, so it is a descendant of the root, not the root itself.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout lyViewpage;

  @NonNull
  public final RelativeLayout rlEncrypt;

  /**
   * Typed as NoScrollViewPager; a view of another type under this id fails the assignment in bind
   * with ClassCastException.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ChsFragmentOutputViewpageBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnViewPageFreq, @NonNull Button btnViewPageMixer,
      @NonNull Button btnViewPageType, @NonNull Button idBtnEncrypt,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout lyViewpage,
      @NonNull RelativeLayout rlEncrypt, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.btnViewPageFreq = btnViewPageFreq;
    this.btnViewPageMixer = btnViewPageMixer;
    this.btnViewPageType = btnViewPageType;
    this.idBtnEncrypt = idBtnEncrypt;
    this.linearLayout = linearLayout;
    this.lyViewpage = lyViewpage;
    this.rlEncrypt = rlEncrypt;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsFragmentOutputViewpageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsFragmentOutputViewpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, then attaches through addView if asked;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.chs_fragment_output_viewpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsFragmentOutputViewpageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break carries the failing id to the throw below.
    missingId: {
      // The first three lookups are the page buttons in the order freq, mixer, type, which sets
      // which missing one is reported first.
      id = R.id.btn_view_page_freq;
      Button btnViewPageFreq = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPageFreq == null) {
        break missingId;
      }

      id = R.id.btn_view_page_mixer;
      Button btnViewPageMixer = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPageMixer == null) {
        break missingId;
      }

      id = R.id.btn_view_page_type;
      Button btnViewPageType = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPageType == null) {
        break missingId;
      }

      id = R.id.id_btn_encrypt;
      Button idBtnEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (idBtnEncrypt == null) {
        break missingId;
      }

      // This id is checked before ly_viewpage, rl_encrypt and viewPager, so a layout lacking all
      // of them reports linearLayout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ly_viewpage;
      LinearLayout lyViewpage = ViewBindings.findChildViewById(rootView, id);
      if (lyViewpage == null) {
        break missingId;
      }

      id = R.id.rl_encrypt;
      RelativeLayout rlEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (rlEncrypt == null) {
        break missingId;
      }

      // The pager is looked up last; if it alone is absent, the error names viewPager after the
      // seven earlier lookups succeeded.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only the root is cast without a lookup, so it must be a LinearLayout.
      return new ChsFragmentOutputViewpageBinding((LinearLayout) rootView, btnViewPageFreq,
          btnViewPageMixer, btnViewPageType, idBtnEncrypt, linearLayout, lyViewpage, rlEncrypt,
          viewPager);
    }
    // Reached only through a break; the message holds the missing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
