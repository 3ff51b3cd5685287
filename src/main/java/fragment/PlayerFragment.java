/*
 * Runs a two-page player screen: page 0 shows music info and page 1 a folder browser, switched by
 * swiping or by the list and back image buttons. Moving to the folder page sends device operation
 * 6 with value 1 through DataOptUtil_2. The back button walks up the folder hierarchy held in
 * DataStruct.RcvDeviceData.PLAYER by sending operation 9, and goes back to page 0 only once that
 * hierarchy reaches 0. The handlers show one of the two buttons and hide the other, and each page
 * change or FlashPageUI call refreshes both child pages.
 */
package fragment;

import Adapter.FragmentAdapter;

import DataOptUtil.DataOptUtil_2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvotra.hy.R;

import datastruct.DataStruct;

import java.util.ArrayList;
import java.util.List;

public class PlayerFragment extends Fragment {

    private ViewPager mPager;

    private List<Fragment> fragmentsList;//fragment列表
    private int mCurrentPosition = 0;//当前position值
    private FragmentPagerAdapter mAdapter;
    private Context mcontext;//定义上下文
    private musicInfoFragment musicInfoFragment = null;
    private folderFragment folderFragment = null;
    /**
     * img_list belongs to page 0 and img_back to page 1; every handler that changes the page swaps
     * which one is visible.
     */
    private ImageView img_list,img_back;//两个返回按钮只存在一个
    //change the page screen
    private void initCLick() {//滑动点击监听
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                //记录当前页
                mCurrentPosition = i;
                setPosition(mCurrentPosition);
                //切换版面
                if (mCurrentPosition == 0){
                    img_back.setVisibility(View.INVISIBLE);
                    img_list.setVisibility(View.VISIBLE);
                }
                else{
                    // Any page other than 0 counts as the folder page, so selecting it asks the
                    // device for its folder listing with operation 6, value 1.
                    DataOptUtil_2.SendOperation(6,1);
                    img_list.setVisibility(View.INVISIBLE);
                    img_back.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        img_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                img_list.setVisibility(View.INVISIBLE);
                img_back.setVisibility(View.VISIBLE);
                DataOptUtil_2.SendOperation(6,1);//进入到文件夹目录中
                mPager.setCurrentItem(1);
            }
        });
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//如果在根目录下，退出响应，否则返回上一级目录
                // hierarchy is the folder depth reported by the device. For example, at depth 2 a
                // tap sends operation 9 with 1 and the pager stays on page 1; only a later tap
                // that reads depth 0 returns to page 0.
                int hierarchy = DataStruct.RcvDeviceData.PLAYER.hierarchy;
                if (hierarchy !=0){
                    int send_data = hierarchy-1;
                    System.out.println("BUG ----->"+DataStruct.RcvDeviceData.PLAYER.hierarchy);
                    DataOptUtil_2.SendOperation(9,send_data);
                }else {
                    img_back.setVisibility(View.INVISIBLE);
                    img_list.setVisibility(View.VISIBLE);
                    mPager.setCurrentItem(0);
                }
            }
            });
    }

    //viewpager 初始化
    private void initView(View view) {
        mPager =view.findViewById(R.id.id_vpager);
        fragmentsList = new ArrayList<>();//每个fragmen实例化加进去
        img_list = view.findViewById(R.id.id_list_activity);
        img_back = view.findViewById(R.id.id_back);
        folderFragment = new folderFragment();
        musicInfoFragment = new musicInfoFragment();
        // Recreated: the pages shown are the ones the child fragment manager restored.
        musicInfoFragment = (musicInfoFragment) FragmentAdapter.restored(getChildFragmentManager(), R.id.id_vpager, 0, musicInfoFragment);
        // The cast requires the restored object at position 1 to be a folderFragment, and the list
        // order below must match the positions 0 and 1 used here.
        folderFragment = (folderFragment) FragmentAdapter.restored(getChildFragmentManager(), R.id.id_vpager, 1, folderFragment);
        fragmentsList.add(musicInfoFragment);
        fragmentsList.add(folderFragment);
        mAdapter = new FragmentAdapter(getChildFragmentManager(),fragmentsList);//适配器：为viewpager设置adapter
        mPager.setAdapter(mAdapter);//为viewpager设置适配器
        mPager.setCurrentItem(0); //默认设置为第一页
        // The start state matches page 0, so only the list button is left visible.
        img_back.setVisibility(View.INVISIBLE);
        initCLick();//调用滑动点击监听
    }

    //设置显示的值
    private void setPosition(int mCurrentPosition) {
        // img_list is null until initView runs, so a FlashPageUI call before the view is created
        // does nothing.
        if(!(img_list==null)){//判断界面是否被实例化，空。。。
        } else {return;}
        //刷新fragment列表中的界面
        if(!(folderFragment==null)){
            folderFragment.FlashPageUI();
        }
        if(!(musicInfoFragment==null)){
            musicInfoFragment.FlashPageUI();
        }
    }


    /**
     * This only moves the pager. If the page actually changes, the page change listener handles
     * button visibility and the device command.
     */
    public void setCurrentPage() {
        mPager.setCurrentItem(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mcontext = this.getActivity().getApplicationContext();//获取上下文，并赋值到mcontext
        View view = inflater.inflate(R.layout.fragment_player, container,false);//设置布局
        initView(view);//调用界面初始化
        FlashPageUI();//调用界面刷新
        return view;
    }

    /**
     * Refreshes both child pages without changing the current page.
     */
    public void FlashPageUI() {
        setPosition(0);
    }
}
