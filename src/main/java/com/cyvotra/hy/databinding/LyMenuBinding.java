/*
 * Holds typed references to the eight TextView entries of the ly_menu layout under a LinearLayout
 * root. Both inflate methods end in bind, which finds each entry by id in a fixed order and
 * constructs the binding only when all eight exist. A missing entry stops the search at once and
 * raises a NullPointerException naming that id. The fields are final, so one instance stays tied
 * to the tree it was bound to.
 */
package com.cyvotra.hy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class LyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field is typed TextView, so each entry must be a TextView or a subclass in the layout or
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView expectAbout;

  @NonNull
  public final TextView expectChinese;

  @NonNull
  public final TextView expectEncrypt;

  @NonNull
  public final TextView expectExit;

  @NonNull
  public final TextView expectNotise;

  @NonNull
  public final TextView expectPlayer;

  @NonNull
  public final TextView expectRestory;

  @NonNull
  public final TextView expectShutDelay;

  private LyMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView expectAbout,
      @NonNull TextView expectChinese, @NonNull TextView expectEncrypt,
      @NonNull TextView expectExit, @NonNull TextView expectNotise, @NonNull TextView expectPlayer,
      @NonNull TextView expectRestory, @NonNull TextView expectShutDelay) {
    this.rootView = rootView;
    this.expectAbout = expectAbout;
    this.expectChinese = expectChinese;
    this.expectEncrypt = expectEncrypt;
    this.expectExit = expectExit;
    this.expectNotise = expectNotise;
    this.expectPlayer = expectPlayer;
    this.expectRestory = expectRestory;
    this.expectShutDelay = expectShutDelay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must add getRoot to a
    // container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params without adding it;
    // adding is done separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ly_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids are checked in the order written, starting with expect_About. Example: with
    // expect_exit and expect_player both missing, expect_exit is checked fourth and player sixth,
    // so the message names expect_exit.
    missingId: {
      id = R.id.expect_About;
      // Only the children of rootView are searched, so an id carried by the root itself is not
      // found here.
      TextView expectAbout = ViewBindings.findChildViewById(rootView, id);
      if (expectAbout == null) {
        break missingId;
      }

      id = R.id.expect_chinese;
      TextView expectChinese = ViewBindings.findChildViewById(rootView, id);
      if (expectChinese == null) {
        break missingId;
      }

      id = R.id.expect_encrypt;
      TextView expectEncrypt = ViewBindings.findChildViewById(rootView, id);
      if (expectEncrypt == null) {
        break missingId;
      }

      id = R.id.expect_exit;
      TextView expectExit = ViewBindings.findChildViewById(rootView, id);
      if (expectExit == null) {
        break missingId;
      }

      id = R.id.expect_notise;
      TextView expectNotise = ViewBindings.findChildViewById(rootView, id);
      if (expectNotise == null) {
        break missingId;
      }

      id = R.id.expect_player;
      TextView expectPlayer = ViewBindings.findChildViewById(rootView, id);
      if (expectPlayer == null) {
        break missingId;
      }

      id = R.id.expect_restory;
      TextView expectRestory = ViewBindings.findChildViewById(rootView, id);
      if (expectRestory == null) {
        break missingId;
      }

      id = R.id.expect_shut_delay;
      TextView expectShutDelay = ViewBindings.findChildViewById(rootView, id);
      if (expectShutDelay == null) {
        break missingId;
      }

      // The root cast happens after all eight lookups, so a missing entry is reported before a
      // wrong root class would be.
      return new LyMenuBinding((LinearLayout) rootView, expectAbout, expectChinese, expectEncrypt,
          expectExit, expectNotise, expectPlayer, expectRestory, expectShutDelay);
    }
    // Converts the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
