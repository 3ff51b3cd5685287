/*
 * Wraps one inflated fragment_folder_list layout and gives callers typed references to its fifteen
 * required child views: ten FolderItem slots, three ImageViews, a LinearLayout and a TextView.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up each view by id,
 * stops at the first one that is absent, and otherwise passes all of them with the root to the
 * private constructor. Every reference is final, so an instance is a fixed snapshot of one view
 * tree and can only be created through bind.
 */
package com.cyvotra.hy.databinding;

import Item.FolderItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyvotra.hy.R;

public final class FragmentFolderListBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to FrameLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The FolderItem fields are declared in the lexical order of their ids, which puts idFolder10
   * directly after idFolder1.
   */
  @NonNull
  public final FolderItem idFolder1;

  @NonNull
  public final FolderItem idFolder10;

  @NonNull
  public final FolderItem idFolder2;

  @NonNull
  public final FolderItem idFolder3;

  @NonNull
  public final FolderItem idFolder4;

  @NonNull
  public final FolderItem idFolder5;

  @NonNull
  public final FolderItem idFolder6;

  @NonNull
  public final FolderItem idFolder7;

  @NonNull
  public final FolderItem idFolder8;

  @NonNull
  public final FolderItem idFolder9;

  @NonNull
  public final ImageView idImgLastSong;

  @NonNull
  public final ImageView idImgNextSong;

  @NonNull
  public final LinearLayout idLyLast;

  @NonNull
  public final ImageView idMusicNum;

  @NonNull
  public final TextView txtMusic;

  /**
   * Private, so bind is the only way in. The parameters follow the same lexical id order as the
   * fields, and neighbouring parameters share a type, so a swapped argument would compile and bind
   * the wrong view.
   */
  private FragmentFolderListBinding(@NonNull FrameLayout rootView, @NonNull FolderItem idFolder1,
      @NonNull FolderItem idFolder10, @NonNull FolderItem idFolder2, @NonNull FolderItem idFolder3,
      @NonNull FolderItem idFolder4, @NonNull FolderItem idFolder5, @NonNull FolderItem idFolder6,
      @NonNull FolderItem idFolder7, @NonNull FolderItem idFolder8, @NonNull FolderItem idFolder9,
      @NonNull ImageView idImgLastSong, @NonNull ImageView idImgNextSong,
      @NonNull LinearLayout idLyLast, @NonNull ImageView idMusicNum, @NonNull TextView txtMusic) {
    this.rootView = rootView;
    this.idFolder1 = idFolder1;
    this.idFolder10 = idFolder10;
    this.idFolder2 = idFolder2;
    this.idFolder3 = idFolder3;
    this.idFolder4 = idFolder4;
    this.idFolder5 = idFolder5;
    this.idFolder6 = idFolder6;
    this.idFolder7 = idFolder7;
    this.idFolder8 = idFolder8;
    this.idFolder9 = idFolder9;
    this.idImgLastSong = idImgLastSong;
    this.idImgNextSong = idImgNextSong;
    this.idLyLast = idLyLast;
    this.idMusicNum = idMusicNum;
    this.txtMusic = txtMusic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no container to build layout params from for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is still passed so the inflater can create layout
    // params that suit it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_folder_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.id_folder_1;
      // The lookup returns the matching view cast to the declared type, so a view that has this id
      // but another class fails with ClassCastException instead of reaching the missing-id path.
      FolderItem idFolder1 = ViewBindings.findChildViewById(rootView, id);
      if (idFolder1 == null) {
        break missingId;
      }

      // Lookups run in lexical id order, so if both id_folder_10 and id_folder_2 are absent, the
      // error names id_folder_10.
      id = R.id.id_folder_10;
      FolderItem idFolder10 = ViewBindings.findChildViewById(rootView, id);
      if (idFolder10 == null) {
        break missingId;
      }

      id = R.id.id_folder_2;
      FolderItem idFolder2 = ViewBindings.findChildViewById(rootView, id);
      if (idFolder2 == null) {
        break missingId;
      }

      id = R.id.id_folder_3;
      FolderItem idFolder3 = ViewBindings.findChildViewById(rootView, id);
      if (idFolder3 == null) {
        break missingId;
      }

      id = R.id.id_folder_4;
      FolderItem idFolder4 = ViewBindings.findChildViewById(rootView, id);
      if (idFolder4 == null) {
        break missingId;
      }

      id = R.id.id_folder_5;
      FolderItem idFolder5 = ViewBindings.findChildViewById(rootView, id);
      if (idFolder5 == null) {
        break missingId;
      }

      id = R.id.id_folder_6;
      FolderItem idFolder6 = ViewBindings.findChildViewById(rootView, id);
      if (idFolder6 == null) {
        break missingId;
      }

      id = R.id.id_folder_7;
      FolderItem idFolder7 = ViewBindings.findChildViewById(rootView, id);
      if (idFolder7 == null) {
        break missingId;
      }

      id = R.id.id_folder_8;
      FolderItem idFolder8 = ViewBindings.findChildViewById(rootView, id);
      if (idFolder8 == null) {
        break missingId;
      }

      id = R.id.id_folder_9;
      FolderItem idFolder9 = ViewBindings.findChildViewById(rootView, id);
      if (idFolder9 == null) {
        break missingId;
      }

      id = R.id.id_img_last_song;
      ImageView idImgLastSong = ViewBindings.findChildViewById(rootView, id);
      if (idImgLastSong == null) {
        break missingId;
      }

      id = R.id.id_img_next_song;
      ImageView idImgNextSong = ViewBindings.findChildViewById(rootView, id);
      if (idImgNextSong == null) {
        break missingId;
      }

      id = R.id.id_ly_last;
      LinearLayout idLyLast = ViewBindings.findChildViewById(rootView, id);
      if (idLyLast == null) {
        break missingId;
      }

      id = R.id.id_music_num;
      ImageView idMusicNum = ViewBindings.findChildViewById(rootView, id);
      if (idMusicNum == null) {
        break missingId;
      }

      id = R.id.txt_music;
      TextView txtMusic = ViewBindings.findChildViewById(rootView, id);
      if (txtMusic == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed, so every reference given to the
      // constructor is non-null.
      return new FragmentFolderListBinding((FrameLayout) rootView, idFolder1, idFolder10, idFolder2,
          idFolder3, idFolder4, idFolder5, idFolder6, idFolder7, idFolder8, idFolder9,
          idImgLastSong, idImgNextSong, idLyLast, idMusicNum, txtMusic);
    }
    // Only reached by a break, with id still holding the failed lookup; for a missing id_folder_3
    // the resource name ends in id/id_folder_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
