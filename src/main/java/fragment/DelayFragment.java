/*
 * Shows and edits per-output-channel delay values for a multi-speaker layout, reading and writing
 * them in DataStruct.RcvDeviceData.OUT_CH. Each configured channel type from MacCfg.ChannelType is
 * mapped by GetDelayId to one of 21 slots; each slot has a layout, an image and a text button.
 * Clicking a slot's layout opens set_delayDialog_fragment with the channel's delay and the current
 * unit, and the dialog's callback writes the new delay back and updates that slot's text. The
 * CM/MS/Inch buttons switch DelayUnit and redraw every text. onCreateView binds views and
 * listeners first, then FlashPageUI clamps the stored delays and draws the active slots.
 */
package fragment;

import DataOptUtil.DataOptUtil_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.cyvotra.hy.R;

import comon.Common;

import datastruct.DataStruct;
import datastruct.MacCfg;

import fragment.Dialog.set_delayDialog_fragment;

import java.util.ArrayList;

import tool.EQ_SeekBar;

public class DelayFragment extends Fragment{
	
	private static String javast="DelayAuto_Fragment"; 
	private int mIndex = 0;

	private Button B_CM;
	private Button B_MS;
	private Button B_Inch;
	/**
	 * Filled with every used channel's delay just before the delay dialog opens, so it holds the
	 * values from before the edit; it is public and is not read in this class.
	 */
	public int [] savedDelays=new int[16];
	private LinearLayout LLyout_SetDelay_Unit;
	/**
	 * Static and set to the application context in onCreateView; updateUnitButtons, ToastMsg and
	 * the encrypt broadcast all read it, so it must be set before any of them runs.
	 */
	private static Context mContext = null;
	private int OUT_CH_MAX_CFG=12;
	private Toast mToast;
	private  ArrayList<String> DelayUnit_list;
	
	
	
	/**
	 * Sizes the three per-slot view arrays; GetDelayId returns at most 20, so every index it
	 * produces is in range.
	 */
	private int SPK_MAX=21;
	
	private LinearLayout[] LLY_SetDelay_BG=new LinearLayout[OUT_CH_MAX_CFG];
	private EQ_SeekBar[] SB_SetDelay_SeekBar=new EQ_SeekBar[OUT_CH_MAX_CFG];
	
	private Button[] B_SetDelay_Show = new Button[SPK_MAX];	
	private ImageView[] imageViews=new ImageView[SPK_MAX];
    private Button btn_encrypt;

	
	private LinearLayout[] LLyout_SetDelay=new LinearLayout[SPK_MAX];	
	
	/**
	 * 1 means centimetres, 2 milliseconds, 3 inches; it starts at milliseconds and drives both
	 * ChannelShowDelay and which unit button is drawn as pressed.
	 */
	private int DelayUnit=2;
   

     /**
      * Slot order here must match the indices GetDelayId returns. For example, channel type 5 maps
      * to 1, and slot 1 is the combined 2_4_5_6 view.
      */
     private void AddViewDelaySettingsPage_Auto(View view){
    	 
    	 
      
          
        btn_encrypt = view.findViewById(R.id.id_btn_encrypt);    

         
         B_SetDelay_Show[0]= view.findViewById(R.id.id_b_speaker_show_1);
         B_SetDelay_Show[1]= view.findViewById(R.id.id_b_speaker_show_2_4_5_6);
         B_SetDelay_Show[2]= view.findViewById(R.id.id_b_speaker_show_3);
         B_SetDelay_Show[3]= view.findViewById(R.id.id_b_speaker_show_7);
         B_SetDelay_Show[4]= view.findViewById(R.id.id_b_speaker_show_8_10_11_12);
         B_SetDelay_Show[5]= view.findViewById(R.id.id_b_speaker_show_9);
         
         B_SetDelay_Show[6]= view.findViewById(R.id.id_b_speaker_show_13);
         B_SetDelay_Show[7]=view.findViewById(R.id.id_b_speaker_show_14_15);
         B_SetDelay_Show[8]= view.findViewById(R.id.id_b_speaker_show_16);
         B_SetDelay_Show[9]=view.findViewById(R.id.id_b_speaker_show_17_18);
         B_SetDelay_Show[10]= view.findViewById(R.id.id_b_speaker_show_19);
         B_SetDelay_Show[11]=view.findViewById(R.id.id_b_speaker_show_20_21);
         
         B_SetDelay_Show[12]= view.findViewById(R.id.id_b_speaker_show_22);         
         B_SetDelay_Show[13]= view.findViewById(R.id.id_b_speaker_show_23);
         B_SetDelay_Show[14]= view.findViewById(R.id.id_b_speaker_show_24);
         B_SetDelay_Show[15]= view.findViewById(R.id.id_b_speaker_show_25);
         B_SetDelay_Show[16]= view.findViewById(R.id.id_b_speaker_show_26);
         B_SetDelay_Show[17]= view.findViewById(R.id.id_b_speaker_show_27);
         B_SetDelay_Show[18]= view.findViewById(R.id.id_b_speaker_show_28);
         
         B_SetDelay_Show[19]= view.findViewById(R.id.id_b_speaker_show2);
         B_SetDelay_Show[20]= view.findViewById(R.id.id_b_speaker_show_8);
         
         // The text buttons only display values; clicks are taken by the enclosing LLyout_SetDelay
         // layouts, which get listeners in initListeners.
         for(int i=0;i<SPK_MAX;i++){
        	 B_SetDelay_Show[i].setClickable(false);//不能点击
         }
         imageViews[0] = view.findViewById(R.id.id_b_speaker_1);
         imageViews[1] = view.findViewById(R.id.id_b_speaker_2_4_5_6);
         imageViews[2]  = view.findViewById(R.id.id_b_speaker_3);
         imageViews[3]  = view.findViewById(R.id.id_b_speaker_7);
         imageViews[4]  = view.findViewById(R.id.id_b_speaker_8_10_11_12);
         imageViews[5]  = view.findViewById(R.id.id_b_speaker_9);
         imageViews[6]  = view.findViewById(R.id.id_b_speaker_13);
         imageViews[7]  = view.findViewById(R.id.id_b_speaker_14_15);
         imageViews[8]  = view.findViewById(R.id.id_b_speaker_16);
         imageViews[9]  = view.findViewById(R.id.id_b_speaker_17_18);
         imageViews[10]  = view.findViewById(R.id.id_b_speaker_19);
         imageViews[11]  = view.findViewById(R.id.id_b_speaker_20_21);
         imageViews[12]  = view.findViewById(R.id.id_b_speaker_22);
         imageViews[13]  = view.findViewById(R.id.id_b_speaker_23);
         imageViews[14]  = view.findViewById(R.id.id_b_speaker_24);
         imageViews[15]  = view.findViewById(R.id.id_b_speaker_25);
         imageViews[16]  = view.findViewById(R.id.id_b_speaker_26);
         imageViews[17]  = view.findViewById(R.id.id_b_speaker_27);
         imageViews[18]  = view.findViewById(R.id.id_b_speaker_28);
         imageViews[19]  = view.findViewById(R.id.id_b_speaker2);
         imageViews[20]  = view.findViewById(R.id.id_b_speaker_8);
         
        
          LLyout_SetDelay[0]= view.findViewById(R.id.id_llyout_speaker_1);
          LLyout_SetDelay[1] =view.findViewById(R.id.id_llyout_speaker_2_4_5_6);
          LLyout_SetDelay[2] =view.findViewById(R.id.id_llyout_speaker_3);
          LLyout_SetDelay[3] =view.findViewById(R.id.id_llyout_speaker_7);
          LLyout_SetDelay[4] =view.findViewById(R.id.id_llyout_speaker_8_10_11_12);
          LLyout_SetDelay[5] =view.findViewById(R.id.id_llyout_speaker_9);
          
          LLyout_SetDelay[6]= view.findViewById(R.id.id_llyout_speaker_13);
          LLyout_SetDelay[7] =view.findViewById(R.id.id_llyout_speaker_14_15);
          LLyout_SetDelay[8] =view.findViewById(R.id.id_llyout_speaker_16);
          LLyout_SetDelay[9] =view.findViewById(R.id.id_llyout_speaker_17_18);
          LLyout_SetDelay[10] =view.findViewById(R.id.id_llyout_speaker_19);
          LLyout_SetDelay[11] =view.findViewById(R.id.id_llyout_speaker_20_21);
          
          LLyout_SetDelay[12]= view.findViewById(R.id.id_llyout_speaker_22);
          LLyout_SetDelay[13] =view.findViewById(R.id.id_llyout_speaker_23);
          LLyout_SetDelay[14] =view.findViewById(R.id.id_llyout_speaker_24);
          LLyout_SetDelay[15] =view.findViewById(R.id.id_llyout_speaker_25);
          LLyout_SetDelay[16] =view.findViewById(R.id.id_llyout_speaker_26);
          LLyout_SetDelay[17] =view.findViewById(R.id.id_llyout_speaker_27);
          LLyout_SetDelay[18] =view.findViewById(R.id.id_llyout_speaker_28);
          
          LLyout_SetDelay[19] =view.findViewById(R.id.id_llyout_speaker2);
          LLyout_SetDelay[20] =view.findViewById(R.id.id_llyout_speaker_8);
  
         
          B_CM=view.findViewById(R.id.id_b_cm);
  		  B_MS=view.findViewById(R.id.id_b_ms);
  		  B_Inch=view.findViewById(R.id.id_b_inch);
  		LLyout_SetDelay_Unit=view.findViewById(R.id.id_llyout_unit_sel);
  		  
		
    	  // Listeners are attached during view binding, so they exist before initData first draws
    	  // the page.
    	  initListeners();
    	  
      }
      
      public static Context getAppContext() {
          return mContext;
      }
      /**
       * Converts a raw delay into the text for the current unit through DataOptUtil_2. For a
       * DelayUnit outside 1 to 3, no conversion runs and the string created on the first line is
       * returned.
       */
      private String ChannelShowDelay(int delay){
   		String t=new String();
   		switch (DelayUnit) {
		case 1:
			t= DataOptUtil_2.CountDelayCM(delay);
			break;

		case 2:
			t= DataOptUtil_2.CountDelayMs(delay);
			break;
			
		case 3:			
			t= DataOptUtil_2.CountDelayInch(delay);
			break;

		default:
			break;
		}
   		
   		
   		return t;
   	   	
   	   }
      
      
      /**
       * Maps a channel type to a slot index. Grouped outputs share one slot: types 4, 5 and 6 all
       * give 1, and 10, 11 and 12 all give 4. Type 1 has no case and falls to the default, so it
       * shares slot 0 with type 0 and every unlisted value.
       */
      private int GetDelayId(int OUT_CH_VAL)
      {
    	  int delay_id=0;
    
    	  			  switch ( OUT_CH_VAL)
  				  {
  				case 2:delay_id=19; break;//OUT2	  			
  				case 3:delay_id=2;  break;//OUT3  				
  				case 4:delay_id=1;  break;//OUT4 5 6	  				
  				case 5:delay_id=1;  break;
  				case 6:delay_id=1;  break;
  				case 7:delay_id=3;  break;//OUT7  				
  				case 8:delay_id=20;  break;//OUT8
  				case 9:delay_id=5;  break;//OUT9  				  				  				  				
  				case 10:delay_id=4; break;//OUT10 11 12	  				
  				case 11:delay_id=4; break;
  				case 12:delay_id=4; break;
  				  				
  				case 13:delay_id=6; break;//OUT13	  				
  				case 14:delay_id=7; break;
  				case 15:delay_id=7; break;
  				
  				case 16:delay_id=8; break;//OUT16	  				
  				case 17:delay_id=9; break;  				
  				case 18:delay_id=9; break;
  				case 19:delay_id=10;break;//OUT19		
  				case 20:delay_id=11;break;  				
  				case 21:delay_id=11;break;
  				case 22:delay_id=12;break;//OUT22
  				case 23:delay_id=13;break;//OUT23
  				case 24:delay_id=14;break;//OUT24
  				case 25:delay_id=15;break;
  				case 26:delay_id=16;break; 
  				case 27:delay_id=17;break;//OUT27	
  				case 28:delay_id=18;break;//OUT28  				
  				default: break;
				}
      

              	    return  delay_id;
    	   
    	  
      }
      private void initView(View view) {
    	   AddViewDelaySettingsPage_Auto(view);
	}
      
      /**
       * Reuses a single Toast so repeated messages replace the text instead of queuing new toasts.
       */
      private void ToastMsg(String msg){
    		if(mToast!=null)
    			mToast.setText(msg);
    		else
    		    mToast= Toast.makeText(mContext, msg, Toast.LENGTH_SHORT);
    			// This call is outside the if/else, so it runs in both branches.
    			mToast.show();			

    	}
      private void initData() {
    	  
    	FlashPageUI();
  		  
  		
  	}

      private void initClick() {
     
      }
          
      /**
       * Every slot is hidden first; showActiveChannels then reveals only the slots that have a
       * configured channel.
       */
      public void hideAllDelayLayouts() {
          for (int i = 0; i < SPK_MAX; i++) {
              LLyout_SetDelay[i].setVisibility(View.INVISIBLE);
          }
      }
      /**
       * All three buttons are reset to white text and the normal background, then only the
       * selected unit gets the pressed background. An unknown DelayUnit leaves all three in the
       * normal state.
       */
      public void updateUnitButtons() {
          // 颜色与选中状态更新
          B_CM.setTextColor(ContextCompat.getColor(mContext, R.color.white));
          B_MS.setTextColor(ContextCompat.getColor(mContext, R.color.white));
          B_Inch.setTextColor(ContextCompat.getColor(mContext, R.color.white));
          B_CM.setBackgroundResource(R.drawable.btn_output_bg_normal);
          B_MS.setBackgroundResource(R.drawable.btn_output_bg_normal);
          B_Inch.setBackgroundResource(R.drawable.btn_output_bg_normal);
          switch (DelayUnit) {
              case 1:
                  B_CM.setBackgroundResource(R.drawable.btn_output_bg_press);
                  break;
              case 2:
                  B_MS.setBackgroundResource(R.drawable.btn_output_bg_press);
                  break;
              case 3:
                  B_Inch.setBackgroundResource(R.drawable.btn_output_bg_press);
                  break;
          }
      }

      /**
       * Redraws the whole page from device data and can be called from outside after new data
       * arrives. It clamps delays in place before displaying them.
       */
      public void FlashPageUI()
      {

    		  // The first slot button is null until onCreateView has bound the views, so calls
    		  // made before that do nothing.
    		  if(B_SetDelay_Show[0]==null)
    			  return;
    		  
			if (MacCfg.Encrypt) {
				btn_encrypt.setVisibility(View.VISIBLE);
				} else {
				btn_encrypt.setVisibility(View.GONE);
				}



        // 边界值保护
        for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
            // Clamps the stored value itself, not just the shown one. For example, -5 becomes 0,
            // and any value above MacCfg.DelayMAX becomes DelayMAX.
            if (DataStruct.RcvDeviceData.OUT_CH[i].delay < 0)
                DataStruct.RcvDeviceData.OUT_CH[i].delay = 0;
            if (DataStruct.RcvDeviceData.OUT_CH[i].delay > MacCfg.DelayMAX)
                DataStruct.RcvDeviceData.OUT_CH[i].delay = MacCfg.DelayMAX;
        }

        // Texts are drawn after clamping, so the out-of-range values are never shown.
        refreshDelayTexts();
        updateUnitButtons();
    }
      
      /**
       * Only re-attaches listeners; initListeners also hides every slot, so the visible slots stay
       * hidden until FlashPageUI or showActiveChannels runs again.
       */
      public void InitLoadPageUI()
      {
    	
    	  if(B_SetDelay_Show[0]==null)
    		  return;
    	  
    	  
    	
    	  
    	  initListeners();
    	 
    	  
      
      }
      
      /**
       * Hides all slots and rebuilds every listener and DelayUnit_list, so calling it again
       * replaces the earlier listeners instead of adding to them.
       */
      public void initListeners(){
        hideAllDelayLayouts();

        // Encrypt 按钮广播
        btn_encrypt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
				intent.putExtra("msg", "BoardCast_Encrypt");
                // Sent through the static application context with the action and the msg extra
                // set above; the receiver is not part of this class.
                getAppContext().sendBroadcast(intent);
            }
        });

        // 各延时块点击 → 打开设置对话框
        for (int i = 0; i < SPK_MAX; i++) {
            LLyout_SetDelay[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id_delay_sel = 0;
                    boolean isFound = false;
                    // Finds the slot index by matching the clicked view's id against each slot
                    // layout.
                    for (int j = 0; j < getSpeakerMax(DelayFragment.this); j++) {
                        if (v.getId() == getDelayLayouts(DelayFragment.this)[j].getId()) {
                            id_delay_sel = j;
                            isFound = true;
                            break;
                        }
                    }

                    // A view that matches no slot leaves Common.OutputChannel and the device data
                    // untouched.
                    if (!isFound) 
                        return;

                    // 找到该控件对应的输出通道索引
                    for (int k = 0; k < MacCfg.OUT_CH_MAX_USE; k++) {
                        // The first used channel whose type maps to the clicked slot becomes the
                        // edited channel. For a shared slot such as 1, that is the lowest channel
                        // index with type 4, 5 or 6; an unused (type 0) channel, which also maps
                        // to slot 0, is skipped. If no channel maps to the slot,
                        // Common.OutputChannel keeps its previous value.
                        if (MacCfg.ChannelType[k] != 0 && lookupDelayId(DelayFragment.this, MacCfg.ChannelType[k]) == id_delay_sel) {
                            Common.OutputChannel = k;
                            break;
                        }
                    }

                    // 保存当前延时信息
				
					for(int j=0;j< MacCfg.OUT_CH_MAX_USE;j++){
			  			// Copies delays for channels 0 to OUT_CH_MAX_USE - 1 into the 16-element
			  			// array.
			  			savedDelays[j]= DataStruct.RcvDeviceData.OUT_CH[j].delay;
			  		}

                    Bundle bundle = new Bundle();
                    // The dialog receives the raw delay under Data and the unit code under
                    // ST_DelayUnit.
                    bundle.putInt("Data", DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].delay);
                    bundle.putInt("ST_DelayUnit", getDelayUnit(DelayFragment.this));

                    set_delayDialog_fragment dlg = new set_delayDialog_fragment();
                    dlg.setArguments(bundle);
                    // The dialog is shown through the activity's platform FragmentManager, not the
                    // support one.
                    dlg.show(getActivity().getFragmentManager(), "SetDelayDialogFragment");

                    // 对话框改变回调
                    dlg.OnSetDelayDialogFragmentChangeListener(
                        new set_delayDialog_fragment.OnDelayDialogFragmentChangeListener() {
                            @Override
                            public void onDelayVolChangeListener(int delay,int Pos,boolean  isSeekDirect ) {
                                // Only the delay argument is used. It is written to the channel
                                // that Common.OutputChannel names when the callback fires, and
                                // only that slot's text is redrawn, using the unit in effect at
                                // that moment; encrypted, it shows 0 as refreshDelayTexts does.
                                DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel].delay = delay;
                                int showId = lookupDelayId(DelayFragment.this, MacCfg.ChannelType[Common.OutputChannel]);
                                getDelayButtons(DelayFragment.this)[showId]
                                        .setText(String.valueOf(formatChannelDelay(DelayFragment.this, MacCfg.Encrypt ? 0 : delay)));
                            }

                        });
                }
            });
        }

        // 单位按钮切换
        B_CM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unit is stored first so that both redraws below use the new value.
                setDelayUnit(DelayFragment.this, 1);
                updateUnitButtons();
                refreshDelayTexts();
            }
        });

        B_MS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDelayUnit(DelayFragment.this, 2);
                updateUnitButtons();
                refreshDelayTexts();
            }
        });

        B_Inch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDelayUnit(DelayFragment.this, 3);
                updateUnitButtons();
                refreshDelayTexts();
            }
        });

        // 初始化单位列表
        DelayUnit_list = new ArrayList<>();
        // The list is rebuilt on every initListeners call and holds the unit names in cm, ms, inch
        // order.
        DelayUnit_list.add(getResources().getString(R.string.CM));
        DelayUnit_list.add(getResources().getString(R.string.MS));
        DelayUnit_list.add(getResources().getString(R.string.INCH));

      }
      
      /**
       * Channels with type 0 stay hidden; every other configured channel makes its mapped slot
       * visible.
       */
      public void showActiveChannels() {
          hideAllDelayLayouts();
          for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
              if (MacCfg.ChannelType[i] != 0) {
                  LLyout_SetDelay[GetDelayId(MacCfg.ChannelType[i])].setVisibility(View.VISIBLE);
              }
          }
      }
      
      /**
       * Also resets visibility through showActiveChannels before writing the texts.
       */
      public void refreshDelayTexts() {
          showActiveChannels();
          if (MacCfg.Encrypt) {
              for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
                  int index = GetDelayId(MacCfg.ChannelType[i]);
                  // In encrypted mode every used channel shows the formatted value of 0 instead of
                  // its real delay. Type 0 channels are included here and map to slot 0.
                  B_SetDelay_Show[index].setText(String.valueOf(ChannelShowDelay(0)));
              }
          } else {
              for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
                  if (MacCfg.ChannelType[i] != 0) {
                      int index = GetDelayId(MacCfg.ChannelType[i]);
                      // Channels that share a slot overwrite each other in index order, so the
                      // highest-indexed channel of a group sets the shown text. For example, types
                      // 4, 5 and 6 all write slot 1, and the last one in the loop wins.
                      B_SetDelay_Show[index].setText(
                              String.valueOf(ChannelShowDelay(DataStruct.RcvDeviceData.OUT_CH[i].delay)));
                  }
              }
          }
      }

      // 静态访问方法
      public static int getSpeakerMax(DelayFragment ins){ return ins.SPK_MAX; }
      /**
       * These static helpers take the instance explicitly and are what the anonymous listeners
       * call through DelayFragment.this.
       */
      public static LinearLayout[] getDelayLayouts(DelayFragment ins){ return ins.LLyout_SetDelay; }
      
      public static int lookupDelayId(DelayFragment ins, int chType){ return ins.GetDelayId(chType); }
      public static int getDelayUnit(DelayFragment ins){ return ins.DelayUnit; }
      public static int setDelayUnit(DelayFragment ins, int v){ ins.DelayUnit = v; return ins.DelayUnit; }
      public static String formatChannelDelay(DelayFragment ins, int v){ return ins.ChannelShowDelay(v); }
      public static Button[] getDelayButtons(DelayFragment ins){ return ins.B_SetDelay_Show; }
      

      @Override
  	public View onCreateView(LayoutInflater inflater, ViewGroup container,
  			Bundle savedInstanceState) {
  		// Must run before initData, because FlashPageUI calls updateUnitButtons, which resolves
  		// colours through mContext.
  		mContext = getActivity().getApplicationContext();
  		View v=inflater.inflate(R.layout.fragment_delay, container, false);
  		
  		initView(v);
  		
  		// Runs after initView, so the guard in FlashPageUI passes and the first draw happens here.
  		initData();
  		
  		initClick();
  		
  		return v;
  	}

}
