/*
 * Shows one page of the device's file listing in ten fixed FolderItem rows, with previous and next
 * page buttons and a page counter, all read from DataStruct.RcvDeviceData.PLAYER. onCreateView
 * inflates the layout, and initView binds the rows and buttons and attaches their listeners.
 * FlashPageUI, called by the parent pager, redraws from the shared player data. Taps change no
 * local state: paging sends operation 7, a row tap sends operation 8 with the row index, and the
 * top bar sends a broadcast. The display changes only when the device data updates and FlashPageUI
 * runs again.
 */
package fragment;

import DataOptUtil.DataOptUtil_2;

import Item.FolderItem;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyvotra.hy.R;

import datastruct.DataStruct;
import datastruct.DataStruct_Music;

/**
 * 文件夹列表页面，每页显示十个文件或文件夹
 */
public class folderFragment extends Fragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    private int mColumnCount = 1;
    private TextView txt_page_show;
    private LinearLayout ly_xiala;
    private ImageView img_last,img_next;
    private Context mcontext;
    /**
     * Ten slots that map to the layout's ten rows, so at most ten entries are ever shown, however
     * large filenumber is.
     */
    private FolderItem[] folderItem = new FolderItem[10];

    private void initClick(){
        //不能翻页时不发送
        img_last.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page ids start at 0, so a tap on the first page sends nothing.
                if (DataStruct.RcvDeviceData.PLAYER.current_page_id!=0){
                    DataOptUtil_2.SendOperation(7,0);//向DSP发送命令
                }
            }
        });
        img_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataStruct_Music music = DataStruct.RcvDeviceData.PLAYER;
                // current_page_count holds the id of the last page, not a page count: the counter
                // shows it plus one, and next is blocked when the id equals it. With id 2 and
                // count 2, shown as 3/3, nothing is sent.
                if (music.current_page_id!=music.current_page_count){
                    DataOptUtil_2.SendOperation(7,1);
                }
            }
        });
        ly_xiala.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();//隐式启动子类
                //发送广播并且把相应的播放操作返回
                intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                intent.putExtra("msg","BoardCast_PLAYER_UI");//要携带的内容
                getAppContext().sendBroadcast(intent);
            }
        });
        // Each row's tag holds its own index, so a shared listener shape can read v.getTag() and
        // send operation 8 with a value from 0 to 9. initView must fill every slot before this
        // loop runs.
        final int size = folderItem.length;
        for (int i = 0; i < size; i++) {
        folderItem[i].setTag(i);
            folderItem[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //发送点击的item序号 0-9
                    DataOptUtil_2.SendOperation(8,(int)v.getTag());
                }
        });
        }
    }

    private void initView(View view){
        folderItem[0] = view.findViewById(R.id.id_folder_1);
        folderItem[1] = view.findViewById(R.id.id_folder_2);
        folderItem[2] = view.findViewById(R.id.id_folder_3);
        folderItem[3] = view.findViewById(R.id.id_folder_4);
        folderItem[4] = view.findViewById(R.id.id_folder_5);
        folderItem[5] = view.findViewById(R.id.id_folder_6);
        folderItem[6] = view.findViewById(R.id.id_folder_7);
        folderItem[7] = view.findViewById(R.id.id_folder_8);
        folderItem[8] = view.findViewById(R.id.id_folder_9);
        folderItem[9] = view.findViewById(R.id.id_folder_10);
        txt_page_show = view.findViewById(R.id.txt_music);
        img_last = view.findViewById(R.id.id_img_last_song);
        img_next = view.findViewById(R.id.id_img_next_song);
        ly_xiala = view.findViewById(R.id.id_ly_last);
        initClick();
    }

    public void FlashPageUI(){
        // Row 0 stays null until initView has run, so a refresh from the parent before the view
        // exists returns early.
        if(!(folderItem[0]==null)){
        }else{return;}
        // All rows are hidden first, so rows from a longer previous page do not stay on screen
        // when the new page has fewer entries.
        for (int i = 0; i < folderItem.length; i++) {
            folderItem[i].ly_folder.setVisibility(View.INVISIBLE);
        }
        if (DataStruct.RcvDeviceData.PLAYER.current_page_id==0){
            img_last.setImageResource(R.mipmap.clb_last_page_press_dis);
        }else{
            img_last.setImageResource(R.drawable.music_last_page);
        }
        //如果是最末页
        if (DataStruct.RcvDeviceData.PLAYER.current_page_id==DataStruct.RcvDeviceData.PLAYER.current_page_count){
            img_next.setImageResource(R.mipmap.clb_next_page_press_dis);
        }else{
            img_next.setImageResource(R.drawable.music_next_page);
        }
        // Visible rows are capped by filenumber and by the lengths of the slots, FileInfo and
        // folder_name, so no array is indexed past its end. For example, filenumber 13 with
        // twelve-entry arrays shows ten rows; zero or a negative value shows none.
        int count = Math.min(DataStruct.RcvDeviceData.PLAYER.filenumber, folderItem.length);
        count = Math.min(count, DataStruct.RcvDeviceData.PLAYER.FileInfo.length);
        count = Math.min(count, DataStruct.RcvDeviceData.PLAYER.folder_name.length);
        for (int i = 0; i < count; i++) {
            folderItem[i].ly_folder.setVisibility(View.VISIBLE);
            //显示文件夹 or 文件
            if (DataStruct.RcvDeviceData.PLAYER.FileInfo[i].fileType==1){
                folderItem[i].img_folder.setImageResource(R.mipmap.type_music);
            }else {
                folderItem[i].img_folder.setImageResource(R.mipmap.type_music_folder);
            }
            folderItem[i].txt_folder_name.setText(DataStruct.RcvDeviceData.PLAYER.folder_name[i]);
        }
        // Ids are zero-based, so both numbers are shown plus one: id 0 with count 4 displays 1/5.
        txt_page_show.setText(String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_page_id+1)+"/"+String.valueOf(DataStruct.RcvDeviceData.PLAYER.current_page_count+1));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_folder_list, container, false);
        // This fragment stores the activity itself as its context, rather than the application
        // context the sibling fragments take, and uses it to send the broadcast.
        mcontext = getActivity();
        initView(view);
        return view;
    }
    private Context getAppContext(){
        return mcontext;
    }
}
