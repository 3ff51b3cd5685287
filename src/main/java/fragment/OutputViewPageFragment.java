/*
 * Runs a three-page output screen (frequency, type and mixer child fragments) with three indicator
 * buttons and an encrypt button. onCreateView inflates the layout, and initView builds the child
 * list and adapter and attaches the listeners. Every page selection and every outside FlashPageUI
 * call goes through setPosition. That method shows or hides the encrypt button from
 * MacCfg.Encrypt, asks each child page to redraw, and writes the outcome to a file in the app's
 * external files directory. The encrypt button does no work itself; it only sends an app
 * broadcast.
 */
package fragment;

import Adapter.FragmentAdapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvotra.hy.R;

import datastruct.MacCfg;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import util.NoScrollViewPager;

public class OutputViewPageFragment extends Fragment {

    private NoScrollViewPager viewPager;//定义viewPager
    private FragmentPagerAdapter mAdapter;//定义适配器
    private List<Fragment> list;//定义要装fragment的列表
    /**
     * Index of the selected page, 0 to 2, written by the page change listener.
     */
    private int mCurrentPosition = 0;
    /**
     * These child fields end up holding whatever FragmentAdapter.restored returned. They are the
     * same objects the adapter shows and setPosition refreshes.
     */
    private OuputFreqFragment ouputFreqFragment = null;
    private OuputTypeFragment ouputTypeFragment = null;
    private OuputMixerFragment ouputMixerFragment = null;
    private Button btn_view_page_freq,btn_view_page_type,btn_view_page_mixer;//滑动页的三个点
    private Button btn_encrypt;//加密按钮
    /**
     * Application context, set in onCreateView before any listener can fire, and used by the
     * encrypt button to send its broadcast.
     */
    private Context mcontext;

    private void initClick() {//页面滑动监听事件
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int i) {
                // Each selection first refreshes all three pages. It then marks the matching
                // indicator as pressed and the other two as normal; a position other than 0, 1 or
                // 2 leaves the indicators unchanged.
                mCurrentPosition = i;
                setPosition(mCurrentPosition);
                if (mCurrentPosition == 1) {
                    btn_view_page_type.setBackgroundResource(R.drawable.output_viewpage_circle_press);
                    btn_view_page_freq.setBackgroundResource(R.drawable.output_viewpage_circle_normal);
                    btn_view_page_mixer.setBackgroundResource(R.drawable.output_viewpage_circle_normal);
                }else if (mCurrentPosition == 0){
                    btn_view_page_freq.setBackgroundResource(R.drawable.output_viewpage_circle_press);
                    btn_view_page_type.setBackgroundResource(R.drawable.output_viewpage_circle_normal);
                    btn_view_page_mixer.setBackgroundResource(R.drawable.output_viewpage_circle_normal);
                }
                else if (mCurrentPosition == 2){
                    btn_view_page_freq.setBackgroundResource(R.drawable.output_viewpage_circle_normal);
                    btn_view_page_type.setBackgroundResource(R.drawable.output_viewpage_circle_normal);
                    btn_view_page_mixer.setBackgroundResource(R.drawable.output_viewpage_circle_press);

                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        //加密按钮点击事件，发送广播
        btn_encrypt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The broadcast carries only an action and a msg extra, so whatever receiver is
                // registered for that action decides what encryption does.
                Intent intent_encrypt = new Intent();
                intent_encrypt.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                intent_encrypt.putExtra("msg","BoardCast_Encrypt");
                getAppContext().sendBroadcast(intent_encrypt);
            }
        });
    }

    private void initView(View view){//页面滑动控件初始化
        viewPager = view.findViewById(R.id.viewPager);
        btn_view_page_freq = view.findViewById(R.id.btn_view_page_freq);//频率合
        btn_view_page_type = view.findViewById(R.id.btn_view_page_type);//类型选择
        btn_view_page_mixer = view.findViewById(R.id.btn_view_page_mixer);//编辑mix
        btn_encrypt = view.findViewById(R.id.id_btn_encrypt);//加密按钮
        ouputFreqFragment = new OuputFreqFragment();
        ouputTypeFragment = new OuputTypeFragment();
        ouputMixerFragment = new OuputMixerFragment();
        // Recreated: the pages shown are the ones the child fragment manager restored.
        ouputFreqFragment = (OuputFreqFragment) FragmentAdapter.restored(getChildFragmentManager(), R.id.viewPager, 0, ouputFreqFragment);
        ouputTypeFragment = (OuputTypeFragment) FragmentAdapter.restored(getChildFragmentManager(), R.id.viewPager, 1, ouputTypeFragment);
        ouputMixerFragment = (OuputMixerFragment) FragmentAdapter.restored(getChildFragmentManager(), R.id.viewPager, 2, ouputMixerFragment);
        list = new ArrayList<>();//创建fragment列表
        list.add(ouputFreqFragment);
        list.add(ouputTypeFragment);
        list.add(ouputMixerFragment);
        // The adapter is given the child fragment manager, so the pages live inside this fragment
        // rather than the activity.
        mAdapter = new FragmentAdapter(getChildFragmentManager(), list);
        viewPager.setAdapter(mAdapter);//为viewpager设置适配器
        viewPager.setCurrentItem(0); //默认设置为第一页
        initClick();//调用点击监听
    }

    private void setPosition(int position){
        // The indicator buttons are null until initView has run, so a FlashPageUI call from the
        // host before the view exists returns without touching anything.
        if(!(btn_view_page_freq == null) && !(btn_view_page_type == null)){//判断控件是否被实例化了，如果为空可能是暂未显示
        }else{
            return;//如果为空，跳出
        }
        //滑动界面刷新，实际是刷新输出数据
        if (MacCfg.Encrypt==true) {
            btn_encrypt.setVisibility(View.VISIBLE);
        }else{
            btn_encrypt.setVisibility(View.GONE);
        }
        // An exception in any child refresh skips the remaining refreshes. Its text is written to
        // the file named error instead of propagating to the caller.
        try {
            if(!(ouputTypeFragment==null)) {//如果ouputTypeFragment不为空，刷新类型选择
                ouputTypeFragment.FlashPageUI();
            }
            if (!(ouputFreqFragment==null)) {//如果ouputFreqFragment不为空，刷新输出的频率合
                ouputFreqFragment.FlashPageUI();
            }
            if (!(ouputMixerFragment==null)) {//如果ouputMixerFragment不为空，刷新编辑mix
                ouputMixerFragment.FlashPageUI();
            }

            // isAppend is false, so each successful refresh replaces the file's contents rather
            // than adding to them.
            writeTxtToStorage("text", "我是测试", false);
        }catch (Exception e){
            writeTxtToStorage("error", String.valueOf(e), false);
        }
    }
    /**
     * Refreshes the encrypt button and all three child pages without moving the pager.
     */
    public void FlashPageUI(){//执行setPosition
        setPosition(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        // getActivity() is non-null here because the fragment is attached during onCreateView. The
        // context must be stored before initView wires the click listener that reads it.
        mcontext = this.getActivity().getApplicationContext();//获取上下文
        View view = inflater.inflate(R.layout.chs_fragment_output_viewpage, container,false);//设置布局
        initView(view);//调用初始化滑动控件
        initClick();//调用点击监听
        FlashPageUI();
        return view;
    }
    private Context getAppContext(){
        return mcontext;
    }//返回上下文



    /**
     * Writes the bytes of strMessage, in the platform default charset, to a file called name in
     * the app-specific external files directory. With isAppend true the bytes go to the end of the
     * file; otherwise the file is truncated first. Exceptions inside the try are printed and
     * swallowed, so callers never see them.
     */
    public void writeTxtToStorage(String name, String strMessage, boolean isAppend) {
        System.out.println("BUG 这个的值为---》"+getActivity().getExternalFilesDir(null).getPath());
        //打开文件，若没有就创建，isAppend=true,内容不会被覆盖，
        //否则，在保存之前先清空原内容
        File file = new File(getActivity().getExternalFilesDir(null).getPath() + "/" + name);
        try {
            if (!file.exists()) {
                File dir = new File(file.getParent());
                if (!dir.exists()) {
                    dir.mkdirs();
                    file.createNewFile();
                }
            }
            // FileOutputStream creates the file if it is absent, provided its directory exists.
            FileOutputStream out = new FileOutputStream(file, isAppend);
            out.write(strMessage.getBytes());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
