/*
 * Binds the three buttons and the nested layout of the user_group_operation_dialog layout to
 * fields. Inflating delegates to bind, which checks each required child in turn and constructs the
 * binding only if all are present. Otherwise it throws, naming the first missing one.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class UserGroupOperationDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button idBDelete;

  @NonNull
  public final Button idBRecall;

  @NonNull
  public final Button idBStore;

  /**
   * Refers to the same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout idLlyoutDialogUserGroup;

  @NonNull
  public final LinearLayout idLlyoutMemony;

  private UserGroupOperationDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button idBDelete, @NonNull Button idBRecall, @NonNull Button idBStore,
      @NonNull LinearLayout idLlyoutDialogUserGroup, @NonNull LinearLayout idLlyoutMemony) {
    this.rootView = rootView;
    this.idBDelete = idBDelete;
    this.idBRecall = idBRecall;
    this.idBStore = idBStore;
    this.idLlyoutDialogUserGroup = idLlyoutDialogUserGroup;
    this.idLlyoutMemony = idLlyoutMemony;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGroupOperationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGroupOperationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToParent false so the tree is not added twice; the manual addView below
    // attaches it when requested.
    View root = inflater.inflate(R.layout.user_group_operation_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGroupOperationDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_b_delete;
      Button idBDelete = ViewBindings.findChildViewById(rootView, id);
      if (idBDelete == null) {
        break missingId;
      }

      id = R.id.id_b_recall;
      Button idBRecall = ViewBindings.findChildViewById(rootView, id);
      if (idBRecall == null) {
        break missingId;
      }

      id = R.id.id_b_store;
      Button idBStore = ViewBindings.findChildViewById(rootView, id);
      if (idBStore == null) {
        break missingId;
      }

      // Not a lookup: the root stands for this layout, so a non-LinearLayout root throws
      // ClassCastException instead of the missing-view error.
      LinearLayout idLlyoutDialogUserGroup = (LinearLayout) rootView;

      id = R.id.id_llyout_memony;
      LinearLayout idLlyoutMemony = ViewBindings.findChildViewById(rootView, id);
      if (idLlyoutMemony == null) {
        break missingId;
      }

      return new UserGroupOperationDialogBinding((LinearLayout) rootView, idBDelete, idBRecall,
          idBStore, idLlyoutDialogUserGroup, idLlyoutMemony);
    }
    // For example, if id_b_store is absent, delete and recall are found first, id holds
    // R.id.id_b_store, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
