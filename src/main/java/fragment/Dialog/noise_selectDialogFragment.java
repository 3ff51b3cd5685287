/*
 * Shows a pick-one dialog of ten buttons held in btn_noise and reports which one the user tapped.
 * onCreateView strips the window frame, inflates the layout, binds the buttons in initView (which
 * also attaches the click handlers), then runs FlashPageUI to highlight the button whose array
 * index equals DataStruct.RcvDeviceData.SYS.Noise. A tap sends that button's array index to the
 * registered listener and closes the dialog.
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

import datastruct.DataStruct;

@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
public class noise_selectDialogFragment extends DialogFragment
{
	/*
	 * 数据参数 
	 */
	public static final	String ST_Data= "Data";			//数据参数	
	
	public static final	String ST_DataOPT= "ST_DataOPT";			//数据参数	
	public static final	int 	DataOPT_HP 		= 0;

	public static final	int 	DataOPT_LP 		= 1;
	// Must stay declared above btn_noise: field initializers run in textual order, so if it came
	// later the array would be built while this is still 0 and have length zero.
	private int maxNoise = 10;
	private int data= 0;			//数据值
	private int DataOPT 	= DataOPT_LP;		
	private Button btn_exit;
	private TextView Msg;
	private Button[] btn_noise 	= new Button[maxNoise];

	private SetOnClickDialogListener mSetOnClickDialogListener;
	private Button Exit;
	public interface SetOnClickDialogListener
	{
		public void onClickDialogListener(int index,boolean bAuto);	
	}

	public void OnSetOnClickDialogListener(SetOnClickDialogListener l)
	{
		mSetOnClickDialogListener = l;
	}
	
	/*
	 * 刷新页面控件UI
	 * */
	private void FlashPageUI() {
		// Every button is reset to the plain style first, so only one is ever shown as pressed.
		for(int i=0;i<btn_noise.length;i++) {
			btn_noise[i].setTextColor(getResources().getColor(R.color.black));
			btn_noise[i].setBackgroundResource(R.drawable.button_style);
		}
		// SYS.Noise is used directly as an array index, so it must lie in 0..9 or this throws.
		btn_noise[DataStruct.RcvDeviceData.SYS.Noise].setBackgroundResource(R.drawable.btn_press);
	}
	/*
	 * 初始化页面控件(控件赋值)
	 * */
	private void initView(View mView)
    {	
		// The array index, not the number in the view id, is what the listener receives; for
		// example, tapping id_noise_2 reports 0 and tapping id_noise_1 reports 9.
		btn_noise[0] 	= mView.findViewById(R.id.id_noise_2);
		btn_noise[1] 	= mView.findViewById(R.id.id_noise_3);
		btn_noise[2] 	= mView.findViewById(R.id.id_noise_4);
		btn_noise[3] 	= mView.findViewById(R.id.id_noise_5);
		btn_noise[4] 	= mView.findViewById(R.id.id_noise_6);
		btn_noise[5] 	= mView.findViewById(R.id.id_noise_7);
		btn_noise[6] 	= mView.findViewById(R.id.id_noise_8);
		btn_noise[7] 	= mView.findViewById(R.id.id_noise_9);		
		btn_noise[8] 	= mView.findViewById(R.id.id_noise_10);		
		btn_noise[9] 	= mView.findViewById(R.id.id_noise_1);

		
		btn_exit 		= mView.findViewById(R.id.id_oct_exit);	
		
		initclick();
    }
	/*
	 * 初始化控件点击事件
	 * */
	private void initclick() {
				
		btn_exit.setOnClickListener(new android.view.View.OnClickListener() 
		{
			
			@Override
			public void onClick(View v) {
				getDialog().cancel();
			}
		});
		
		// Each button's index is stored as its tag so that one handler body can serve all ten and
		// read the index back with an Integer cast.
		for(int i=0;i<btn_noise.length;i++) {
			btn_noise[i].setTag(i);
			btn_noise[i].setOnClickListener(new android.view.View.OnClickListener()
			{
				
				@Override
				public void onClick(View v) {
					if(mSetOnClickDialogListener != null)
						mSetOnClickDialogListener.onClickDialogListener((Integer)v.getTag(), true);
					// The dialog closes even when no listener is set, so a tap always dismisses
					// it.
					getDialog().cancel();
				}
			});
		}
		
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
    {
		// The transparent window background lets the inflated layout supply the visible shape, and
		// the title-bar removal is requested before the content view is returned.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 制定对话框样式
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View mView 		= inflater.inflate(R.layout.dialog_noise_select, container,false);
		
		initView(mView);
		
		FlashPageUI();
		
        return mView;
    }
}
