/*
 * Edits the delay value of the current output channel through a seek bar and a pair of minus and
 * plus buttons. onCreateView reads the starting value from the arguments, inflates the layout,
 * binds the views, draws the initial value and only then attaches the handlers. Every change
 * updates the CM, MS and Inch readouts through DataOptUtil_2 and is passed to the optional
 * listener. Holding a button down repeats the step through LongCickButton.
 */
package fragment.Dialog;

import DataOptUtil.DataOptUtil_2;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.cyvotra.hy.R;

import comon.Common;

import datastruct.MacCfg;

import tool.LongCickButton;
import tool.MHS_SeekBar;
import tool.MHS_SeekBar.OnMSBSeekBarChangeListener;

@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
public class set_delayDialog_fragment extends DialogFragment
{
	/*
	 * 数据参数 
	 */
	public static final	String ST_Data= "Data";			//数据参数	
	public static final	String ST_DelayUnit= "ST_DelayUnit";			//数据参数	
	
	
	public static final	int 	DataUNIT_MS 		= 2;			//单位 毫秒
	public static final	int 	DataUNIT_CM 		= 1;				//单位 cm
	public static final	int 	DataUNIT_INCH 	= 3;		

	private int data= 0;			//数据值
	private int DelayUnit 	= DataUNIT_MS;			//默认 毫秒
	
	private OnDelayDialogFragmentChangeListener mDelayListener;
	
	private Button SetDelayDialogButton;
	
	private MHS_SeekBar SetDelayDialogSeekBar;
	
	private LongCickButton SetDelayDialogB_SUB;
	private LongCickButton SetDelayDialogB_INC;
	
	
	private TextView TV_Ch;
	
	private TextView TV_Val_CM;
	private TextView TV_Val_MS;
	private TextView TV_Val_inch;
	

	public interface OnDelayDialogFragmentChangeListener
	{
		/*
		 * 延时数据改变监听	
		 * vol 要调整的延时值
		 * ch	要调整的通道值
		 * bScrol	是否是滚动的
		 */
		public void onDelayVolChangeListener(int vol, int ch, boolean bScrol);
	}
	
	public void OnSetDelayDialogFragmentChangeListener(OnDelayDialogFragmentChangeListener l)
	{
		mDelayListener = l;
	}
	
	/*
	 * 刷新数值，文字显示
	 * */
	private void FlashVal(int val) {
		// The maximum is set before the value so that the bar's range is MacCfg.DelayMAX when the
		// value is applied.
		SetDelayDialogSeekBar.setProgressMax(MacCfg.DelayMAX);
		SetDelayDialogSeekBar.setProgress(val);

		TV_Val_CM.setText(DataOptUtil_2.CountDelayCM(val) + "CM");
		TV_Val_MS.setText(DataOptUtil_2.CountDelayMs(val) + "MS");
		TV_Val_inch.setText(DataOptUtil_2.CountDelayInch(val) + "Inch");
	}
	
	/*
	 * auto true + , false -
	 */
	private void Delay_INC_SUB(boolean bAuto) {
		// Steps the value by one and clamps it to 0..MacCfg.DelayMAX before reporting it. For
		// example, with data equal to DelayMAX, a plus step gives DelayMAX+1, which is clamped
		// back, and the listener is still called with DelayMAX. The channel argument is 0 at every
		// listener call in this class.
		if(bAuto) {

			data++;
			if(data > MacCfg.DelayMAX) {
				data = MacCfg.DelayMAX;
			}

			if(mDelayListener != null)
				mDelayListener.onDelayVolChangeListener(data, 0, false);
			
		}
		else {
			data--;
			if(data < 0) {
				data = 0;
			}
			if(mDelayListener != null)
				mDelayListener.onDelayVolChangeListener(data, 0, false);
		}
		// Moves the bar and then redraws everything through FlashVal, which sets the same progress
		// again.
		SetDelayDialogSeekBar.setProgress(data);
		FlashVal(data);
	}
	
	/*
	 * 初始化控件点击事件
	 * */
	private void initClick() {		
		
		SetDelayDialogButton.setOnClickListener(new android.view.View.OnClickListener() {			
			@Override
			public void onClick(View v) {
				getDialog().cancel();
			}
		});
		
		SetDelayDialogSeekBar.setOnSeekBarChangeListener(new OnMSBSeekBarChangeListener() {
			
			@Override
			public void onProgressChanged(MHS_SeekBar seekBar, int progress,
					boolean fromUser) {

				TV_Val_CM.setText(DataOptUtil_2.CountDelayCM(progress) + "CM");
				TV_Val_MS.setText(DataOptUtil_2.CountDelayMs(progress) + "MS");
				TV_Val_inch.setText(DataOptUtil_2.CountDelayInch(progress) + "Inch");
				
				// data follows the bar only while a listener is registered. fromUser is passed on
				// as the scrolling flag, unlike the button steps, which always pass false.
				if(mDelayListener != null) {					
					data = progress;
					mDelayListener.onDelayVolChangeListener(progress, 0, fromUser);
				}
			}
		});
		
		SetDelayDialogB_SUB.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) {
								
				Delay_INC_SUB(false);
			}
		});
		
		SetDelayDialogB_SUB.setOnLongClickListener(new OnLongClickListener(){
			
			@Override
			public boolean onLongClick(View v) {
				// setStart is what begins the repeating step while the button is held. Returning
				// false leaves the long click unconsumed, so Android may still deliver onClick
				// when the finger is released.
				SetDelayDialogB_SUB.setStart();
				return false;
			}
		});
		
		// Each repeat tick applies the same single step as a tap, with the timing value taken from
		// Common.LongClickEventTimeMax.
		SetDelayDialogB_SUB.setOnLongTouchListener(new LongCickButton.LongTouchListener()
		{
			
			@Override
			public void onLongTouch() {
				Delay_INC_SUB(false);
			}
		}, Common.LongClickEventTimeMax);
		
		
		SetDelayDialogB_INC.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) {
								
				Delay_INC_SUB(true);
			}
		});
		
		SetDelayDialogB_INC.setOnLongClickListener(new OnLongClickListener(){
				
				@Override
				public boolean onLongClick(View v) {
					SetDelayDialogB_INC.setStart();
					return false;
				}
			});
			
			SetDelayDialogB_INC.setOnLongTouchListener(new LongCickButton.LongTouchListener()
			{
				
				@Override
				public void onLongTouch() {
					
					Delay_INC_SUB(true);
				}
			}, Common.LongClickEventTimeMax);
			
	}
	/*
	 * 初始化数据
	 * */
	private void initData() {

		//初始化刷新数据
		FlashVal(data);
		// The channel label comes from the global Common.OutputChannel, which must be a valid
		// index into MacCfg.outputName.
		TV_Ch.setText(MacCfg.outputName[Common.OutputChannel]);
		
	}
	/*
	 * 初始化页面控件(控件赋值)
	 * */
	private void initView(View mView)
    {
		// Caps a starting value above the device maximum before anything is drawn; a negative
		// starting value is not raised here.
		if(data > MacCfg.DelayMAX) {
			data = MacCfg.DelayMAX;
		}
		SetDelayDialogB_INC 	= mView.findViewById(R.id.id_b_setdelay_dialog_inc);
		SetDelayDialogB_SUB 	= mView.findViewById(R.id.id_b_setdelay_dialog_sub);
		SetDelayDialogButton = mView.findViewById(R.id.id_setdelay_dialog_button);
		SetDelayDialogSeekBar 	= mView.findViewById(R.id.id_setdelay_dialog_seekbar);
		
		TV_Val_CM  							= mView.findViewById(R.id.id_text_cm);
		TV_Val_MS   						= mView.findViewById(R.id.id_text_freq);
		TV_Val_inch  						= mView.findViewById(R.id.id_text_inch);
		TV_Ch 										= mView.findViewById(R.id.id_text_channel);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) 
    {
		
		// The fragment must have been given an arguments bundle, or getArguments returns null and
		// this throws; a missing key is read as 0.
		data 					= getArguments().getInt(ST_Data);
		DelayUnit 		= getArguments().getInt(ST_DelayUnit);
		
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 制定对话框样式
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View mView 		= inflater.inflate(R.layout.seekbar_dialog_setdelay, container,false);
		
		// initView comes first because the later steps use its views. Handlers are attached last,
		// so drawing the initial value does not reach the listener.
		initView(mView);
		
		//初始化数据
		initData();
		
		//初始化点击事件
		initClick();
		
        return mView;
    }
}
