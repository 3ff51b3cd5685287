/*
 * Lets the user pick one of 25 output types for the channel in Common.OutputChannel, enabling only
 * the types that do not clash with those other channels already use. initView looks up the buttons
 * and calls CheckChannelNum, which rebuilds MacCfg.ChannelNumList from the device's speaker types
 * and the parent and child tables in Define. initView then greys out every button and re-enables
 * each one whose list entry is not 238. A tap reports the button's index with state true through
 * SetOnClickDialogListener and cancels the dialog; the exit button only cancels. The helpers share
 * static arrays in MacCfg, so CheckChannelNum must run before the enabling loop reads the list.
 */
package fragment.Dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cyvotra.hy.R;

import comon.Common;
import comon.Define;

import datastruct.DataStruct;
import datastruct.MacCfg;

import java.util.Arrays;

@SuppressLint({"NewApi", "ClickableViewAccessibility"})
public class Output_TypeDialogFragment extends DialogFragment {

    private Button Exit;
    private int data = 0;
    public static final String ST_Data = "Data";
    public static final String ST_DataOPT = "ST_DataOPT";
    public static final int DataOPT_HP = 0x00;
    public static final int DataOPT_LP = 0x01;
    private int DataOPT = 1;
    private TextView Msg;
    private Button btn_exit;
    private TextView title_oct;


    // Button i stands for output type i, from 0 to 24, and that index is the value sent to the
    // listener.
    private Button[] btn_output = new Button[25];

    ////////////////////////////////////////////////////////////////////////////
    public interface SetOnClickDialogListener {
        void onClickDialogListener(int data, boolean state);
    }

    private SetOnClickDialogListener mSetOnClickDialogListener;

    public void OnSetOnClickDialogListener(SetOnClickDialogListener SetOnClickDialogListener) {
        this.mSetOnClickDialogListener = SetOnClickDialogListener;
    }

    ////////////////////////////////////////////////////////////////////////////

    @SuppressWarnings("deprecation")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // getArguments must be non-null here; a missing key reads as 0.
        DataOPT = getArguments().getInt(ST_DataOPT);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = inflater.inflate(R.layout.dialog_output_type, container, false);

        initView(view);
        FlashPageUI();

        return view;
    }

    private void initView(View view) {
        title_oct = view.findViewById(R.id.id_oct_title);
        btn_output[0] = view.findViewById(R.id.id_type_0);
        btn_output[1] = view.findViewById(R.id.id_type_1);
        btn_output[2] = view.findViewById(R.id.id_type_2);
        btn_output[3] = view.findViewById(R.id.id_type_3);
        btn_output[4] = view.findViewById(R.id.id_type_4);
        btn_output[5] = view.findViewById(R.id.id_type_5);
        btn_output[6] = view.findViewById(R.id.id_type_6);
        btn_output[7] = view.findViewById(R.id.id_type_7);
        btn_output[8] = view.findViewById(R.id.id_type_8);
        btn_output[9] = view.findViewById(R.id.id_type_9);
        btn_output[10] = view.findViewById(R.id.id_type_10);
        btn_output[11] = view.findViewById(R.id.id_type_11);
        btn_output[12] = view.findViewById(R.id.id_type_12);
        btn_output[13] = view.findViewById(R.id.id_type_13);
        btn_output[14] = view.findViewById(R.id.id_type_14);
        btn_output[15] = view.findViewById(R.id.id_type_15);
        btn_output[16] = view.findViewById(R.id.id_type_16);
        btn_output[17] = view.findViewById(R.id.id_type_17);
        btn_output[18] = view.findViewById(R.id.id_type_18);
        btn_output[19] = view.findViewById(R.id.id_type_19);
        btn_output[20] = view.findViewById(R.id.id_type_20);
        btn_output[21] = view.findViewById(R.id.id_type_21);
        btn_output[22] = view.findViewById(R.id.id_type_22);
        btn_output[23] = view.findViewById(R.id.id_type_23);
        btn_output[24] = view.findViewById(R.id.id_type_24);

        // Must run before the enabling loop below, because it overwrites MacCfg.ChannelNumList.
        CheckChannelNum(Common.OutputChannel);
        for (int i = 0; i < btn_output.length; i++) {
            // Every button starts disabled and grey; only the types CheckChannelNum leaves open
            // are re-enabled.
            btn_output[i].setEnabled(false);
            btn_output[i].setTextColor(getResources().getColor(R.color.app_gray));
        }


        for (int i = 0; i < MacCfg.ChannelNumList.length; i++) {

                // Each entry is either its own index or 238, so this re-enables button i while
                // type i is still free. Entry 25 is always 238 and is skipped, which keeps the
                // button index within 0 to 24.
                if (MacCfg.ChannelNumList[i] != 238) {
                    btn_output[MacCfg.ChannelNumList[i]].setEnabled(true);
                    btn_output[MacCfg.ChannelNumList[i]].setTextColor(getResources().getColor(R.color.line_press));

            }
        }



        btn_exit = view.findViewById(R.id.id_oct_exit);
        initclick();
    }

    private void initclick() {
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().cancel();
            }
        });
        for (int i = 0; i < btn_output.length; i++) {
            btn_output[i].setTag(i);
            btn_output[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mSetOnClickDialogListener != null) {
                        // Every type button reports its index with state true.
                        mSetOnClickDialogListener.onClickDialogListener((Integer) view.getTag(), true);
                    }
                    getDialog().cancel();
                }
            });
        }
    }

    private void FlashPageUI() {
        for (int i = 0; i < btn_output.length; i++) {
            //全部复原默认状态
            btn_output[i].setBackgroundResource(R.color.transparent);

        }

    }

    /**
     * 获取该匹配数组的位置
     *
     * @param arr     数组
     * @param targetValue 要找的值
     * @return 位置，没有找到返回 -1
     */
    public static int indexOf(int[] arr, int targetValue) {//遍历数组
        // Returns the first match; later duplicates are not reported.
        int index = -1;
        for (int i = 0; i < arr.length; i++) {
            if (arr[i] == targetValue) {
                return i;
            }
        }

        return index;
    }

    /**
     * 获取该匹配数组的位置，并把匹配的位置记录到 MacCfg.ChannelArray
     *
     * @param arr     数组
     * @param targetValue 要找的值
     * @return 最后匹配的位置，没有找到返回 -1
     */
    public static int SetChannelArray(int[] arr, int targetValue) {//遍历数组
        // The array is reset on every call, so only matches from this call remain. Callers test
        // for values of 0 or more, so the -1 and -2 entries both count as no match. arr must have
        // at most 13 entries to stay within this array.
        MacCfg.ChannelArray = new int[]{-1, -1, -1, -1, -1, -2, -1, -2, -1, -2, -1, -1, -1};
        int index = -1;
        for (int i = 0; i < arr.length; i++){
            if (arr[i] == targetValue) {
                // Records each matching position at its own index. For example, arr {3, 7, 3} with
                // target 3 sets positions 0 and 2 and returns 2.
                MacCfg.ChannelArray[i] = i;
                index = i;
            }
        }
        return index;
    }

    /**
     * 匹配对应的二维数组 如果MAC表里面没有 就可以跳过
     *
     * @param arr        数组
     * @param node_false 要找的值
     * @return 有任一相同的值返回 true
     */
    private boolean hasCommonValue(int[] arr, int[] node_false) {//遍历数组
        System.out.println("BUG ====这里的值为老的值为" + Arrays.toString(arr) + "我偷偷听" + Arrays.toString(node_false));
        // Compares every pair and stops at the first equal value; an empty array on either side
        // gives false.
        for (int i = 0; i < arr.length; i++) { //i 老的值
            for (int j = 0; j < node_false.length; j++) { //j 新的值
                if (node_false[j] == arr[i]) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @param ChannelNum_1 当前输出通道，不参与检查
     */
    private void CheckChannelNum(int ChannelNum_1) {
        // Starts with every type from 0 to 24 open, each entry holding its own index.
        for (int i = 0; i <= 24; i++) {//将表里面所有的值赋值给数组里面
            MacCfg.ChannelNumList[i] = i;
        }
        // Slot 25 is fixed at 238, so the enabling loop in initView never enables a button for it.
        MacCfg.ChannelNumList[25] = 238;
        // Channel l reads ChannelType[l], and only indices 0 to 9 are refreshed from the device
        // here.
        MacCfg.ChannelType[0] = DataStruct.RcvDeviceData.SYS.out1_spk_type;
        MacCfg.ChannelType[1] = DataStruct.RcvDeviceData.SYS.out2_spk_type;
        MacCfg.ChannelType[2] = DataStruct.RcvDeviceData.SYS.out3_spk_type;
        MacCfg.ChannelType[3] = DataStruct.RcvDeviceData.SYS.out4_spk_type;
        MacCfg.ChannelType[4] = DataStruct.RcvDeviceData.SYS.out5_spk_type;
        MacCfg.ChannelType[5] = DataStruct.RcvDeviceData.SYS.out6_spk_type;
        MacCfg.ChannelType[6] = DataStruct.RcvDeviceData.SYS.out7_spk_type;
        MacCfg.ChannelType[7] = DataStruct.RcvDeviceData.SYS.out8_spk_type;
        MacCfg.ChannelType[8] = DataStruct.RcvDeviceData.SYS.out9_spk_type;
        MacCfg.ChannelType[9] = DataStruct.RcvDeviceData.SYS.out10_spk_type;
        // Cleared on each call so values from an earlier dialog do not block types. Unused
        // channels and the current channel keep 0.
        for (int k = 0; k < MacCfg.ChannelNum.length; k++) {
            MacCfg.ChannelNum[k] = 0;
        }
        for (int l = 0; l < MacCfg.OUT_CH_MAX_USE; l++) {//遍历其他正在使用的输出通道
            // The current channel is skipped so the type it already has stays selectable.
            if (l != ChannelNum_1) {//如果不是在当前输出的通道的话
                if (MacCfg.ChannelType[l] > 0) {//当前在用
                    MacCfg.ChannelNum[l] = MacCfg.ChannelType[l];//给Child 赋值
                    System.out.println("BUG 值为" + MacCfg.ChannelNum[l]);
                    // Blocks the type this other channel already uses: if channel 2 holds type 5,
                    // entry 5 becomes 238 and button 5 stays disabled.
                    for (int m = 0; m < 25; m++) {//这里只需要判断输出通道
                        if (MacCfg.ChannelNumList[m] == MacCfg.ChannelNum[l]) {//遍历同个Mac得到一个相同的数值子来,说明有冲突
                            MacCfg.ChannelNumList[m] = 238;//屏蔽掉
                        }
                    }
                    int typeIndex = SetChannelArray(Define.typeArray, MacCfg.ChannelNum[l]);//最新出来的值是否在Mac里面的二维数组
                    System.out.println("BUG 是否在" + typeIndex + "头疼了" + MacCfg.ChannelNum[l]);
                    // The type appears as a parent in Define.typeArray, so every child type listed
                    // for it in Define.typeChildArray is blocked as well. Child values index
                    // ChannelNumList directly, so they must lie within it.
                    if (typeIndex >= 0) {//如果在这个mac表里面还存在的话，就把它的Child全屏蔽掉
                        for (int qq = 0; qq < MacCfg.ChannelArray.length; qq++) {
                            if (MacCfg.ChannelArray[qq] >= 0) {
                                for (int childType : Define.typeChildArray[MacCfg.ChannelArray[qq]]) {
                                    System.out.println("BUG mine的值为 " + childType);
                                    if (MacCfg.ChannelNumList[childType] != 238) {
                                        MacCfg.ChannelNumList[childType] = 238;
                                    }
                                }
                            }
                        }
                        System.out.println("BUG 这个的值为另外一个的值为" + Arrays.toString(MacCfg.ChannelNumList));
                    }

                    // Blocks each parent type whose child list shares a value with any type
                    // gathered so far in ChannelNum. Unused channels hold 0, so a child list that
                    // contains 0 also matches.
                    for (int n = 0; n < Define.typeChildArray.length; n++) {
                        if (hasCommonValue(Define.typeChildArray[n], MacCfg.ChannelNum)) {
                            // The parent is found by value. Unblocked entries equal their index,
                            // so a parent already set to 238 gives -1 and is left as it is.
                            int listIndex = indexOf(MacCfg.ChannelNumList, Define.typeArray[n]);
                            if (listIndex != -1) {
                                if (MacCfg.ChannelNumList[listIndex] != 238) {
                                    MacCfg.ChannelNumList[listIndex] = 238;
                                }
                            }
                        }
                    }


                }
            }
        }
        System.out.println("BUG 最终的数组的值为" + Arrays.toString(MacCfg.ChannelNumList));

    }

}
