/*
 * Shows a modal progress dialog while the queue in DataStruct.SendbufferList drains. initView
 * records the queue size as the total, starts a rotating image, blocks Back, and starts a worker
 * thread that polls the size every 50 ms. The worker never touches views: it posts percentage text
 * and cancel requests to handler, which updates the text view or cancels the dialog. The dialog
 * closes once the queue is empty, when DataStruct.isConnecting turns false, or when the computed
 * percentage falls outside 0 to 100.
 */
package fragment.Dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyvotra.hy.R;

import datastruct.DataStruct;

@SuppressLint({"NewApi", "ClickableViewAccessibility"})
public class LoadingDialogFragment extends DialogFragment {
	
	private Dialog Loading;
	private Dialog LoadingDialog;
	
	private View V_LoadingDialog;
	private TextView TV_LoadShow;
	private TextView TV_loadMessage;
	
	
	// Queue size when the dialog opened, used as the denominator of the percentage.
	public int totalCount = 0;
    // Refreshed from the queue size after each 50 ms sleep; the worker loop runs while this is
    // positive.
    public int pendingCount = 0;
    private static int MSG_What_Show_Val = 1;
    private static int MSG_What_Cancel = 2;
    
    

    ////////////////////////////////////////////////////////////////////////////
    public interface SetOnClickDialogListener {
        void onClickDialogListener(int data, boolean state);
    }
    private SetOnClickDialogListener mSetOnClickDialogListener;
    public void OnSetOnClickDialogListener(SetOnClickDialogListener SetOnClickDialogListener) {
        this.mSetOnClickDialogListener = SetOnClickDialogListener;
    }
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        View view = inflater.inflate(R.layout.chs_layout_loading_dialog, container, false);
        initView(view);
        initData();
        initClick();
        return view;
    }



    @SuppressLint("ClickableViewAccessibility")
	private void initView(View view) {

    	
    	ImageView circleImg = view.findViewById(R.id.id_loading_dialog_img);
		TV_LoadShow = view.findViewById(R.id.id_tv_progress);
		TV_loadMessage = view.findViewById(R.id.id_tv_loading_message);

		
        Animation operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.chs_cirle);
        operatingAnim.setInterpolator(new LinearInterpolator());
        circleImg.startAnimation(operatingAnim);
        
        TV_loadMessage.setText("Loading...");
    
        // If the queue is already empty, both counts are 0, the loop is skipped and a cancel is
        // posted at once, so the division never sees a zero total.
        totalCount = DataStruct.SendbufferList.size();
        pendingCount = totalCount;
        
        // Consumes Back so the user cannot dismiss the dialog. With touch-outside cancelling also
        // off, it closes only through a cancel message.
        getDialog().setOnKeyListener(new Dialog.OnKeyListener() { 
        	@Override
        	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        	if (keyCode == KeyEvent.KEYCODE_BACK) { 
        		return true;
        	}
        		return false;
        	}
        });
        
        new Thread(new Runnable() {
			
        	@Override
			public void run() {		

			while(pendingCount > 0) {
		
				int totalnum = totalCount;
				// Share already sent: with 40 queued at start and 10 left, (40 - 10) / 40 * 100 =
				// 75, shown as 75%. If the queue grows past totalCount, the value turns negative.
				float current = (float)(totalnum - pendingCount)/totalnum*100;
				//0%~100%
				String currentNumStr = String.valueOf((int) current) + "%";
				
				

				Message msgCount = new Message();
				msgCount.what = MSG_What_Show_Val;
				msgCount.obj = currentNumStr;
				handler.sendMessage(msgCount);
				
				

				// Sends a cancel whenever a poll sees bad data or a lost connection, but the loop
				// itself keeps polling until the queue is empty.
				if(current < 0 || current > 100 || !DataStruct.isConnecting){
					Message msg = new Message();
					msg.what = MSG_What_Cancel;
					//数据异常或连接断开
					handler.sendMessage(msg);
				}
			
				
				if(pendingCount == 0){

					Message msg = new Message();
					msg.what = MSG_What_Cancel;
					msg.obj = "100%";
					handler.sendMessage(msg);
	
				}
				
				
				try {
					Thread.sleep(50);
				} catch (InterruptedException e) {
					
				}
				/**
				 * 
				 * 反回正在发送的个数
				 */			
				pendingCount = DataStruct.SendbufferList.size();
				

			}
			/**
			 * 
			 * 待发全部完成以后关闭对话框
			 */
			Message msg = new Message();
			msg.what = MSG_What_Cancel;
			handler.sendMessage(msg);

			}
	
		}).start();   
        
        
      }

	// Built with the no-argument constructor, so it handles messages on the Looper of the thread
	// that creates the fragment, which is where the views are updated.
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == MSG_What_Show_Val) {

				TV_LoadShow.setText(msg.obj.toString());
			}
			else if(msg.what == MSG_What_Cancel) {
				// A cancel can arrive several times, once per poll while disconnected and again
				// after the loop, so the null check covers calls after the dialog is gone.
				if(getDialog()!=null)
				getDialog().cancel();

			}
	
		}
	};
	
	

	
	
	private void initData() {
		
		


    }
    private void initClick() {
    	

    }




}
