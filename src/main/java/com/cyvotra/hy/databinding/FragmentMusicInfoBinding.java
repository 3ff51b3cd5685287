/*
 * Wraps the inflated music-info layout so callers reach its fifteen required child views through
 * typed final fields instead of repeated id lookups. Both inflate methods build the view tree from
 * R.layout.fragment_music_info and hand the root to bind. bind finds each child in turn and throws
 * a NullPointerException naming the first absent id; otherwise it passes every child to the
 * private constructor. Because the constructor is private, every instance comes out of bind, so
 * every field is non-null once an object exists. getRoot gives back the same FrameLayout that bind
 * received.
 */
package com.cyvotra.hy.databinding;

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

import tool.MHS_Music_SeekBar;

public final class FragmentMusicInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable only through getRoot; bind casts the
   * view it receives to FrameLayout, so a root of any other type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView idImgLastSong;

  @NonNull
  public final ImageView idImgNextSong;

  @NonNull
  public final ImageView idImgPlayMode;

  @NonNull
  public final ImageView idMusicPic;

  @NonNull
  public final ImageView idPlayMode;

  /**
   * Typed as the project's own MHS_Music_SeekBar rather than a platform widget, so the element
   * carrying id_time_sb_val must be that class or a subclass for the assignment in bind to
   * succeed.
   */
  @NonNull
  public final MHS_Music_SeekBar idTimeSbVal;

  @NonNull
  public final TextView idTxtHiRex;

  @NonNull
  public final TextView idTxtMode;

  @NonNull
  public final TextView idTxtSinger;

  @NonNull
  public final TextView idTxtSingerName;

  @NonNull
  public final TextView idTxtSongEnd;

  @NonNull
  public final TextView idTxtSongName;

  @NonNull
  public final TextView idTxtSongSchedule;

  @NonNull
  public final TextView idTxtSongStart;

  @NonNull
  public final LinearLayout lyMusicAll;

  private FragmentMusicInfoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView idImgLastSong, @NonNull ImageView idImgNextSong,
      @NonNull ImageView idImgPlayMode, @NonNull ImageView idMusicPic,
      @NonNull ImageView idPlayMode, @NonNull MHS_Music_SeekBar idTimeSbVal,
      @NonNull TextView idTxtHiRex, @NonNull TextView idTxtMode, @NonNull TextView idTxtSinger,
      @NonNull TextView idTxtSingerName, @NonNull TextView idTxtSongEnd,
      @NonNull TextView idTxtSongName, @NonNull TextView idTxtSongSchedule,
      @NonNull TextView idTxtSongStart, @NonNull LinearLayout lyMusicAll) {
    this.rootView = rootView;
    this.idImgLastSong = idImgLastSong;
    this.idImgNextSong = idImgNextSong;
    this.idImgPlayMode = idImgPlayMode;
    this.idMusicPic = idMusicPic;
    this.idPlayMode = idPlayMode;
    this.idTimeSbVal = idTimeSbVal;
    this.idTxtHiRex = idTxtHiRex;
    this.idTxtMode = idTxtMode;
    this.idTxtSinger = idTxtSinger;
    this.idTxtSingerName = idTxtSingerName;
    this.idTxtSongEnd = idTxtSongEnd;
    this.idTxtSongName = idTxtSongName;
    this.idTxtSongSchedule = idTxtSongSchedule;
    this.idTxtSongStart = idTxtSongStart;
    this.lyMusicAll = lyMusicAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, and that call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_music_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMusicInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, which is then reported.
    int id;
    missingId: {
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

      id = R.id.id_img_play_mode;
      ImageView idImgPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (idImgPlayMode == null) {
        break missingId;
      }

      id = R.id.id_music_pic;
      ImageView idMusicPic = ViewBindings.findChildViewById(rootView, id);
      if (idMusicPic == null) {
        break missingId;
      }

      id = R.id.id_play_mode;
      ImageView idPlayMode = ViewBindings.findChildViewById(rootView, id);
      if (idPlayMode == null) {
        break missingId;
      }

      id = R.id.id_time_sb_val;
      MHS_Music_SeekBar idTimeSbVal = ViewBindings.findChildViewById(rootView, id);
      if (idTimeSbVal == null) {
        break missingId;
      }

      id = R.id.id_txt_hi_rex;
      TextView idTxtHiRex = ViewBindings.findChildViewById(rootView, id);
      if (idTxtHiRex == null) {
        break missingId;
      }

      id = R.id.id_txt_mode;
      TextView idTxtMode = ViewBindings.findChildViewById(rootView, id);
      if (idTxtMode == null) {
        break missingId;
      }

      id = R.id.id_txt_singer;
      TextView idTxtSinger = ViewBindings.findChildViewById(rootView, id);
      if (idTxtSinger == null) {
        break missingId;
      }

      id = R.id.id_txt_singer_name;
      TextView idTxtSingerName = ViewBindings.findChildViewById(rootView, id);
      if (idTxtSingerName == null) {
        break missingId;
      }

      id = R.id.id_txt_song_end;
      TextView idTxtSongEnd = ViewBindings.findChildViewById(rootView, id);
      if (idTxtSongEnd == null) {
        break missingId;
      }

      id = R.id.id_txt_song_name;
      TextView idTxtSongName = ViewBindings.findChildViewById(rootView, id);
      if (idTxtSongName == null) {
        break missingId;
      }

      id = R.id.id_txt_song_schedule;
      TextView idTxtSongSchedule = ViewBindings.findChildViewById(rootView, id);
      if (idTxtSongSchedule == null) {
        break missingId;
      }

      id = R.id.id_txt_song_start;
      TextView idTxtSongStart = ViewBindings.findChildViewById(rootView, id);
      if (idTxtSongStart == null) {
        break missingId;
      }

      id = R.id.ly_music_all;
      LinearLayout lyMusicAll = ViewBindings.findChildViewById(rootView, id);
      if (lyMusicAll == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view; the cast to FrameLayout is the one
      // check made on the root's own type.
      return new FragmentMusicInfoBinding((FrameLayout) rootView, idImgLastSong, idImgNextSong,
          idImgPlayMode, idMusicPic, idPlayMode, idTimeSbVal, idTxtHiRex, idTxtMode, idTxtSinger,
          idTxtSingerName, idTxtSongEnd, idTxtSongName, idTxtSongSchedule, idTxtSongStart,
          lyMusicAll);
    }
    // Reached only through a break, with id holding the first absent view in lookup order; for
    // example, if both id_txt_singer and id_txt_song_end are missing, id_txt_singer is checked
    // first and is the one reported. getResourceName yields the full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
