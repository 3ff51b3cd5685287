/*
 * Holds the player layout's root FrameLayout and its three required children: two ImageView
 * controls and a ViewPager. inflate loads R.layout.fragment_player and passes the root to bind.
 * bind looks the children up in field order and either builds the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cyvotra.hy.R;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView idBack;

  @NonNull
  public final ImageView idListActivity;

  /**
   * This is the androidx ViewPager, so the element with id_vpager must be that class or a subclass
   * for the assignment in bind to hold.
   */
  @NonNull
  public final ViewPager idVpager;

  private FragmentPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView idBack,
      @NonNull ImageView idListActivity, @NonNull ViewPager idVpager) {
    this.rootView = rootView;
    this.idBack = idBack;
    this.idListActivity = idListActivity;
    this.idVpager = idVpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; the addView that follows runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, which is then reported.
    int id;
    missingId: {
      id = R.id.id_back;
      ImageView idBack = ViewBindings.findChildViewById(rootView, id);
      if (idBack == null) {
        break missingId;
      }

      id = R.id.id_list_activity;
      ImageView idListActivity = ViewBindings.findChildViewById(rootView, id);
      if (idListActivity == null) {
        break missingId;
      }

      id = R.id.id_vpager;
      ViewPager idVpager = ViewBindings.findChildViewById(rootView, id);
      if (idVpager == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a FrameLayout, even after all
      // three children were found.
      return new FragmentPlayerBinding((FrameLayout) rootView, idBack, idListActivity, idVpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
