/*
 * Subclasses pass their layout, title view id, both title strings and the option button ids;
 * onCreateView picks the title from ST_DataOPT, makes button i report choice(i, true) and
 * highlights the button at index Data.
 */
package fragment.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.cyvotra.hy.R;

/*
 * 分频器选项对话框 (滤波器类型 / 斜率) 的共用部分: 第 i 个按钮即选项 i, "Data" 为当前值,
 * "ST_DataOPT" 选择高通 (0) 或低通 (1) 的标题. 点选项时回调 (i, true) 并关闭; 退出不回调.
 */
public abstract class OptionSelectDialogFragment extends ClickDialogFragment
{
	public static final	String ST_Data= "Data";			//数据参数
	public static final	String ST_DataOPT= "ST_DataOPT";	//0 高通, 1 低通
	public static final	int 	DataOPT_HP 		= 0;
	public static final	int 	DataOPT_LP 		= 1;
	private Button[] btn_option;
	private final int layout, title, title_hp, title_lp;
	private final int[] ids;

	/**
	 * Package-private, so only subclasses here supply the ids; their order fixes each option's
	 * number.
	 */
	OptionSelectDialogFragment(int layout, int title, int title_hp, int title_lp, int... ids) {
		this.layout = layout;
		this.title = title;
		this.title_hp = title_hp;
		this.title_lp = title_lp;
		this.ids = ids;
	}

	/*
	 * 刷新页面控件UI: 当前值的按钮高亮
	 * */
	private void FlashPageUI(int data) {
		for(int i=0;i<btn_option.length;i++) {
			btn_option[i].setTextColor(getResources().getColor(R.color.black));
			btn_option[i].setBackgroundResource(R.drawable.button_style);
		}
		// An out-of-range value such as -1 or ids.length leaves every button unhighlighted instead
		// of throwing.
		if(data >= 0 && data < btn_option.length) {
			btn_option[data].setBackgroundResource(R.drawable.btn_press);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
		View mView 		= inflate(inflater, container, layout);
		((TextView) mView.findViewById(title)).setText(
				getArguments().getInt(ST_DataOPT) == DataOPT_HP ? title_hp : title_lp);
		btn_option 		= new Button[ids.length];
		for(int i=0;i<ids.length;i++) {
			btn_option[i] = mView.findViewById(ids[i]);
			btn_option[i].setOnClickListener(choice(i, true));
		}
		mView.findViewById(R.id.id_oct_exit).setOnClickListener(close);
		// Must follow the loop above, since FlashPageUI reads btn_option.
		FlashPageUI(getArguments().getInt(ST_Data));
        return mView;
    }
}
