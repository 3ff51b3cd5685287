/*
 * Binds the welcome layout. Its only bound view is the RelativeLayout root itself, so bind checks
 * the root and casts it without searching any children.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvotra.hy.R;

public final class ChsWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idRlyoutWelcome;

  private ChsWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idRlyoutWelcome) {
    this.rootView = rootView;
    this.idRlyoutWelcome = idRlyoutWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chs_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsWelcomeBinding bind(@NonNull View rootView) {
    // bind makes no child lookup that would fail on null first, and casting null does not throw.
    // Without this check, a null root would be stored in the non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, because the root carries this id.
    RelativeLayout idRlyoutWelcome = (RelativeLayout) rootView;

    return new ChsWelcomeBinding((RelativeLayout) rootView, idRlyoutWelcome);
  }
}
