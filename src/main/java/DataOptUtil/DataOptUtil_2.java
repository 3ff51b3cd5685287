/*
 * The app's side of the DSP protocol and the model helpers the pages share: it builds and queues
 * the frames the service's send thread writes, decodes the replies into DataStruct.RcvDeviceData,
 * and keeps linked outputs, presets, player commands and delay texts in step.
 */
package DataOptUtil;

import java.text.DecimalFormat;

import android.content.Context;

import com.cyvotra.hy.R;

import comon.Common;
import comon.Define;

import datastruct.Data;
import datastruct.DataStruct;
import datastruct.DataStruct_EQ;
import datastruct.DataStruct_Ouput;
import datastruct.DataStruct_System;
import datastruct.MacCfg;

import service.ServiceConn;

import java.util.Arrays;

public class DataOptUtil_2 {

	// ---- link core ----
	// A frame, both ways: A2 A2 A2 FrameStar, FrameType, DeviceID, UserID, DataType, ChannelID, DataID,
	// PCFadeInFadeOutFlg, PcCustom, DataLen (LE16), payload, XOR of FrameType..payload, FrameEnd.
	// Requests are FrameType_Send with DataID_Read (no payload) or DataID_Write (the block's payload).
	private static byte[] Frame(int[] head, int[] payload, int off, int len) {
		byte[] frame = new byte[len + 16];
		frame[0] = frame[1] = frame[2] = (byte) 0xA2;
		frame[3] = (byte) Define.FrameStar;
		int sum = 0;
		for (int i = 0; i < len + 10; i++) {
			int v = i < 8 ? head[i] : i == 8 ? len & 0xFF : i == 9 ? len >> 8 : payload[off + i - 10];
			frame[i + 4] = (byte) v;
			sum ^= v & 0xFF;
		}
		frame[len + 14] = (byte) sum;
		frame[len + 15] = (byte) Define.FrameEnd;
		return frame;
	}

	// Adds a request to the list the send thread works through.
	private static void Queue(int dataID, int userID, int dataType, int channelID, int[] payload) {
		DataStruct.SendbufferList.add(Frame(new int[] {Define.FrameType_Send, 1, userID, dataType, channelID, dataID, 0, 0},
				payload, 0, payload.length));
	}

	private static byte[] LastSend;

	// Sends (or with false queues) the frame the static Data header describes, payload from SendDeviceData.DataBuf[10..].
	// A resend after a timeout finds the header overwritten by the last frame received: it repeats the last request.
	public static void Send_to_data(boolean now) {
		if (LastSend == null || Data.FrameType == Define.FrameType_Send) {
			LastSend = Frame(new int[] {Data.FrameType, Data.DeviceID, Data.UserID, Data.DataType, Data.ChannelID,
					Data.DataID, Data.PCFadeInFadeOutFlg, Data.PcCustom}, DataStruct.SendDeviceData.DataBuf, 10, Data.DataLen);
		}
		if (now) ServiceConn.APP_SendPack(LastSend, LastSend.length);
		else DataStruct.SendbufferList.add(LastSend);
	}

	public static boolean isListNull() {
		return DataStruct.SendbufferList.isEmpty();
	}

	// Compared(true) writes nothing until Compared(false) has taken the freshly read model as its baseline.
	private static volatile boolean Baseline = false;

	// The reads a fresh connection needs; the version first, so a wrong device gets no other read and the link drops.
	public static void InitLoad() {
		Baseline = false;
		synchronized (DataStruct.SendbufferList) { DataStruct.SendbufferList.clear(); } // 发送线程的判空与取包持同一锁
		Queue(Define.DataID_Read, 0, 4, 0x88, new int[0]);
		for (int ch : SYS_BLOCKS) Queue(Define.DataID_Read, 0, 4, ch, new int[0]);
		for (int g = 1; g <= 6; g++) Queue(Define.DataID_Read, g, 4, 0x86, new int[0]);
		for (int ch = 0; ch < Define.MAX_CH; ch++) Queue(Define.DataID_Read, 0, 3, ch, new int[0]);
		Define.read_and_save = true;
	}

	private static final int[] SYS_BLOCKS = {0x90, 0x91, 0x92, 0x94};

	// false: the model as it is becomes what the device holds. true: a write for each block changed since.
	public static void Compared(boolean send) {
		Data now = DataStruct.RcvDeviceData, was = DataStruct.SendDeviceData;
		if (now == null || was == null || (send && !Baseline)) return;
		for (int ch : SYS_BLOCKS) {
			int len = ch == 0x91 ? 16 : 8;
			int[] block = SysBlock(ch, now.SYS, new Block(new int[len], 0, false)).buf;
			if (send && !Arrays.equals(block, SysBlock(ch, was.SYS, new Block(new int[len], 0, false)).buf)) {
				Queue(Define.DataID_Write, 0, 4, ch, block);
			}
			SysBlock(ch, was.SYS, new Block(block, 0, true));
		}
		for (int ch = 0; ch < Define.MAX_CH; ch++) {
			int[] block = OutBlock(now.OUT_CH[ch], new Block(new int[OUT_LEN], 0, false)).buf;
			if (send && !Arrays.equals(block, OutBlock(was.OUT_CH[ch], new Block(new int[OUT_LEN], 0, false)).buf)) {
				Queue(Define.DataID_Write, 0, 3, ch, block);
			}
			OutBlock(was.OUT_CH[ch], new Block(block, 0, true));
		}
		if (!send) Baseline = true;
	}

	// An output channel's block (DataType 3) into RcvDeviceData, and with both also into SendDeviceData.
	public static void FillRecDataStruct(int dataType, int channelID, int[] buf, boolean both) {
		if (dataType != 3 || channelID >= Define.MAX_CH) return;
		OutBlock(DataStruct.RcvDeviceData.OUT_CH[channelID], new Block(buf, 10, true));
		if (both) OutBlock(DataStruct.SendDeviceData.OUT_CH[channelID], new Block(buf, 10, true));
	}

	// Every setting of one output into another, through the block layout that carries them all.
	public static void copyOutput(DataStruct_Ouput src, DataStruct_Ouput dst) {
		OutBlock(dst, new Block(OutBlock(src, new Block(new int[OUT_LEN], 0, false)).buf, 0, true));
	}

	// All 31 EQ bands of one output into another.
	private static void copyEQ(DataStruct_Ouput src, DataStruct_Ouput dst) {
		for (int i = 0; i < src.EQ.length; i++) {
			dst.EQ[i].type = src.EQ[i].type;
			dst.EQ[i].freq = src.EQ[i].freq;
			dst.EQ[i].bw = src.EQ[i].bw;
			dst.EQ[i].shf_db = src.EQ[i].shf_db;
			dst.EQ[i].level = src.EQ[i].level;
		}
	}

	// Reads (fill) or writes one block's fields in order: bytes, and LE16 words.
	private static final class Block {
		final int[] buf;
		final boolean fill;
		int pos;

		Block(int[] buf, int pos, boolean fill) {
			this.buf = buf;
			this.pos = pos;
			this.fill = fill;
		}

		int b(int v) {
			if (fill) v = buf[pos]; else buf[pos] = v & 0xFF;
			pos++;
			return v;
		}

		int w(int v) {
			if (fill) v = buf[pos] + buf[pos + 1] * 256; else { buf[pos] = v & 0xFF; buf[pos + 1] = (v >> 8) & 0xFF; }
			pos += 2;
			return v;
		}
	}

	// Output channel: every field a LE16 word, the 31 EQ bands last (freq, level, bw, type, shf_db each).
	private static final int OUT_LEN = (25 + 31 * 5) * 2;

	private static Block OutBlock(DataStruct_Ouput o, Block k) {
		o.gain = k.w(o.gain); o.mute = k.w(o.mute); o.polar = k.w(o.polar); o.reduce_threshold = k.w(o.reduce_threshold);
		o.delay = k.w(o.delay);
		o.h_freq = k.w(o.h_freq); o.h_filter = k.w(o.h_filter); o.h_level = k.w(o.h_level);
		o.l_freq = k.w(o.l_freq); o.l_filter = k.w(o.l_filter); o.l_level = k.w(o.l_level);
		o.IN1_Vol = k.w(o.IN1_Vol); o.IN2_Vol = k.w(o.IN2_Vol); o.IN3_Vol = k.w(o.IN3_Vol); o.IN4_Vol = k.w(o.IN4_Vol);
		o.IN5_Vol = k.w(o.IN5_Vol); o.IN6_Vol = k.w(o.IN6_Vol); o.IN7_Vol = k.w(o.IN7_Vol); o.IN8_Vol = k.w(o.IN8_Vol);
		o.IN9_Vol = k.w(o.IN9_Vol); o.IN10_Vol = k.w(o.IN10_Vol); o.IN11_Vol = k.w(o.IN11_Vol); o.IN12_Vol = k.w(o.IN12_Vol);
		o.IN13_Vol = k.w(o.IN13_Vol); o.IN14_Vol = k.w(o.IN14_Vol);
		for (DataStruct_EQ eq : o.EQ) {
			eq.freq = k.w(eq.freq); eq.level = k.w(eq.level); eq.bw = k.w(eq.bw); eq.type = k.w(eq.type); eq.shf_db = k.w(eq.shf_db);
		}
		return k;
	}

	// System blocks (DataType 4) in the layouts ServiceConn.ProcessRcvData reads them.
	private static Block SysBlock(int ch, DataStruct_System s, Block k) {
		switch (ch) {
			case 0x90:
				s.input_source = k.b(s.input_source); s.SourceDefine = k.b(s.SourceDefine); s.main_vol = k.w(s.main_vol);
				s.noisegate_t = k.b(s.noisegate_t); s.MainvolMuteFlg = k.b(s.MainvolMuteFlg); s.SYS_CH_modle = k.b(s.SYS_CH_modle);
				s.none1 = k.b(s.none1);
				break;
			case 0x91:
				s.out1_spk_type = k.b(s.out1_spk_type); s.out2_spk_type = k.b(s.out2_spk_type); s.out3_spk_type = k.b(s.out3_spk_type);
				s.out4_spk_type = k.b(s.out4_spk_type); s.out5_spk_type = k.b(s.out5_spk_type); s.out6_spk_type = k.b(s.out6_spk_type);
				s.out7_spk_type = k.b(s.out7_spk_type); s.out8_spk_type = k.b(s.out8_spk_type); s.out9_spk_type = k.b(s.out9_spk_type);
				s.out10_spk_type = k.b(s.out10_spk_type); s.out11_spk_type = k.b(s.out11_spk_type); s.out12_spk_type = k.b(s.out12_spk_type);
				s.none2 = k.b(s.none2); s.none3 = k.b(s.none3); s.none4 = k.b(s.none4); s.none5 = k.b(s.none5);
				break;
			case 0x92:
				s.High_VOL = k.b(s.High_VOL); s.AUX_VOL = k.b(s.AUX_VOL); s.BT_VOL = k.b(s.BT_VOL); s.Coaxial_VOL = k.b(s.Coaxial_VOL);
				s.Player_VOL = k.b(s.Player_VOL); s.NoiseGate = k.b(s.NoiseGate); s.none7 = k.b(s.none7); s.SysCurProID = k.b(s.SysCurProID);
				break;
			case 0x94:
				s.Playbackmode = k.b(s.Playbackmode); s.Shutdowndelay = k.b(s.Shutdowndelay); s.Waitmode = k.b(s.Waitmode);
				s.Noise = k.b(s.Noise); s.language = k.b(s.language); s.Reverse = k.b(s.Reverse); s.CEffect = k.b(s.CEffect);
				s.SEffect = k.b(s.SEffect);
				break;
		}
		return k;
	}

	// ---- presets ----
	// Presets 1..6 (UserID = the preset): the name is the 4/0x86 block; the command 4/0x87 with payload
	// {GROUP_SAVE} stores the DSP's settings as that preset, {GROUP_RECALL} makes them its settings again.
	// (0x87 and its payload are a chosen convention; the DSP stand-in in stubs/ follows it.)
	private static final int GROUP_CMD = 0x87, GROUP_SAVE = 1, GROUP_RECALL = 2;

	// Recalls the preset, then reads the system blocks and outputs back as after connecting: when they are in,
	// SYNC_SUCESS takes them as the new baseline and refreshes every page.
	public static void ReadGroup(int group, Context ctx) {
		Baseline = false;
		Queue(Define.DataID_Write, group, 4, GROUP_CMD, new int[] {GROUP_RECALL});
		for (int ch : SYS_BLOCKS) Queue(Define.DataID_Read, 0, 4, ch, new int[0]);
		for (int ch = 0; ch < Define.MAX_CH; ch++) Queue(Define.DataID_Read, 0, 3, ch, new int[0]);
		Define.read_and_save = true;
		FlashUI(ctx, "BoardCast_FlashUI_ShowLoading");
	}

	// Stores the settings as the preset under the name the save dialog put in SYS.UserGroup[group].
	public static void SaveGroupData(int group, Context ctx) {
		Queue(Define.DataID_Write, group, 4, 0x86, DataStruct.RcvDeviceData.SYS.UserGroup[group].clone());
		Queue(Define.DataID_Write, group, 4, GROUP_CMD, new int[] {GROUP_SAVE});
		FlashUI(ctx, "BoardCast_FlashUI_HomePage");
	}

	// Clears the preset's name, so its button shows "Preset N" again.
	public static void DeleteGroup(int group, Context ctx) {
		Arrays.fill(DataStruct.RcvDeviceData.SYS.UserGroup[group], 0);
		Queue(Define.DataID_Write, group, 4, 0x86, new int[16]);
		FlashUI(ctx, "BoardCast_FlashUI_HomePage");
	}

	private static void FlashUI(Context ctx, String msg) {
		ctx.sendBroadcast(new android.content.Intent("android.intent.action.FLASHUI_BroadcastReceiver").putExtra("msg", msg));
	}

	// ---- linked outputs: getLinkChannel, flashLinkDataUI ----
	// 当前输出通道的链接通道: 在 MacCfg.ChannelLinkBuf 的前 ChannelLinkCnt 组中查找, 无则返回 0xEE
	public static int getLinkChannel() {
		for (int i = 0; i < MacCfg.ChannelLinkCnt; i++) {
			if (MacCfg.ChannelLinkBuf[i][0] == Common.OutputChannel) return MacCfg.ChannelLinkBuf[i][1];
			if (MacCfg.ChannelLinkBuf[i][1] == Common.OutputChannel) return MacCfg.ChannelLinkBuf[i][0];
		}
		return 0xEE;
	}

	// 链接时把当前通道刚改的一项复制到链接通道: 1 h_filter, 2 h_level, 3 h_freq, 4 l_filter, 5 l_level, 6 l_freq,
	// 7 gain, 8 mute, 9 polar, 13/14/15 EQ[MacCfg.EQ_Num] 的 bw/freq/level, 17 全部 31 段 EQ
	public static void flashLinkDataUI(int what) {
		int link = getLinkChannel();
		if (!MacCfg.bool_OutChLink || link >= Define.MAX_CH) return;
		DataStruct_Ouput src = DataStruct.RcvDeviceData.OUT_CH[Common.OutputChannel];
		DataStruct_Ouput dst = DataStruct.RcvDeviceData.OUT_CH[link];
		switch (what) {
			case 1: dst.h_filter = src.h_filter; break;
			case 2: dst.h_level = src.h_level; break;
			case 3: dst.h_freq = src.h_freq; break;
			case 4: dst.l_filter = src.l_filter; break;
			case 5: dst.l_level = src.l_level; break;
			case 6: dst.l_freq = src.l_freq; break;
			case 7: dst.gain = src.gain; break;
			case 8: dst.mute = src.mute; break;
			case 9: dst.polar = src.polar; break;
			case 13: dst.EQ[MacCfg.EQ_Num].bw = src.EQ[MacCfg.EQ_Num].bw; break;
			case 14: dst.EQ[MacCfg.EQ_Num].freq = src.EQ[MacCfg.EQ_Num].freq; break;
			case 15: dst.EQ[MacCfg.EQ_Num].level = src.EQ[MacCfg.EQ_Num].level; break;
			case 17:
				copyEQ(src, dst);
				break;
		}
	}

	// ---- delay texts and channel types: CountDelay*, FillChannelType ----
	// 距离 = 声速(331+0.6*25℃)/1000 * val/48, 多乘10用于四舍五入 (the page and set_delayDialog_fragment show these)
	public static String CountDelayCM(int val) {
		DecimalFormat mFormat = new DecimalFormat("0");
		int Delay=0;
		
		Delay = 	(int)((float)((331 + 0.6 * 25) / 1000 * (float)(val / 48.0)) * 100 * 10);
		if( Delay % 10 >= 5) {
			Delay = Delay/10 + 1 ;
		}
		else {
			Delay /= 10;
		}
	
		return mFormat.format(  Delay );
	}
	
	public static String CountDelayMs(int val) {
		DecimalFormat mFormat = new DecimalFormat("0.000");	
		double temp = 0;
		val *= (10000); //10000 / 48
		val /= 48;
		if(val % 10 >=5) {
			temp = val/10 +1;
		}
		else {
			temp = val/10;
		}	
		temp /= 1000;
		return mFormat.format(temp);
	}

	// The same distance as CountDelayCM, in inches.
	public static String CountDelayInch(int val) {
		return new DecimalFormat("0.0").format((331 + 0.6 * 25) / 1000 * (val / 48.0) * 100 / 2.54);
	}

	// 各输出的喇叭类型 → MacCfg.ChannelType (决定延时页显示哪些喇叭)
	public static void FillChannelType() {
		for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
			MacCfg.ChannelType[i] = GetChannelNum(i);
		}
	}

	// ---- output helpers ----
	// 喇叭类型名, 下标即类型 0..24 (0 = 不用)
	private static final int[] SPK_NAME = {R.string.spk_none,
			R.string.spk_fl_woofer, R.string.spk_fl_mid, R.string.spk_fl_tweeter, R.string.spk_fl_midbass, R.string.spk_fl_midhigh, R.string.spk_fl_full,
			R.string.spk_fr_woofer, R.string.spk_fr_mid, R.string.spk_fr_tweeter, R.string.spk_fr_midbass, R.string.spk_fr_midhigh, R.string.spk_fr_full,
			R.string.spk_rl_woofer, R.string.spk_rl_tweeter, R.string.spk_rl_full,
			R.string.spk_rr_woofer, R.string.spk_rr_tweeter, R.string.spk_rr_full,
			R.string.spk_c_woofer, R.string.spk_c_tweeter, R.string.spk_c_full,
			R.string.spk_l_sub, R.string.spk_r_sub, R.string.spk_sub};
	// 各喇叭类型的默认分频点 Hz (高通, 低通)
	private static final int[] SPK_HP = {20, 60, 400, 4000, 60, 400, 60, 60, 400, 4000, 60, 400, 60,
			60, 4000, 60, 60, 4000, 60, 60, 4000, 60, 20, 20, 20};
	private static final int[] SPK_LP = {20000, 400, 4000, 20000, 4000, 20000, 20000, 400, 4000, 20000, 4000, 20000, 20000,
			400, 20000, 20000, 400, 20000, 20000, 400, 20000, 20000, 80, 80, 80};

	// 输出通道 ch 的喇叭类型 (SYS.out{ch+1}_spk_type)
	public static int GetChannelNum(int ch) {
		return spkType(DataStruct.RcvDeviceData.SYS, ch);
	}

	private static int spkType(DataStruct_System sys, int ch) {
		switch (ch) {
			case 0: return sys.out1_spk_type;
			case 1: return sys.out2_spk_type;
			case 2: return sys.out3_spk_type;
			case 3: return sys.out4_spk_type;
			case 4: return sys.out5_spk_type;
			case 5: return sys.out6_spk_type;
			case 6: return sys.out7_spk_type;
			case 7: return sys.out8_spk_type;
			case 8: return sys.out9_spk_type;
			case 9: return sys.out10_spk_type;
			default: return 0;
		}
	}

	public static String GetOutput(Context context, int type) {
		return context.getResources().getString(SPK_NAME[type]);
	}

	public static void setOutputSPk(int ch, int type) {
		DataStruct_System sys = DataStruct.RcvDeviceData.SYS;
		switch (ch) {
			case 0: sys.out1_spk_type = type; break;
			case 1: sys.out2_spk_type = type; break;
			case 2: sys.out3_spk_type = type; break;
			case 3: sys.out4_spk_type = type; break;
			case 4: sys.out5_spk_type = type; break;
			case 5: sys.out6_spk_type = type; break;
			case 6: sys.out7_spk_type = type; break;
			case 7: sys.out8_spk_type = type; break;
			case 8: sys.out9_spk_type = type; break;
			case 9: sys.out10_spk_type = type; break;
		}
	}

	// 按喇叭类型设定分频: 默认分频点, LR 滤波, 24dB/oct
	public static void setXOverWithOutputSPKType(int ch) {
		DataStruct_Ouput out = DataStruct.RcvDeviceData.OUT_CH[ch];
		int type = GetChannelNum(ch);
		out.h_freq = SPK_HP[type];
		out.l_freq = SPK_LP[type];
		out.h_filter = out.l_filter = 0;
		out.h_level = out.l_level = 3;
	}

	// 按喇叭类型设定混音: 左类型取 IN1, 右类型取 IN2, 中置与超低音取两者, 不用的通道全关
	public static void setMixVol(int ch) {
		DataStruct_Ouput out = DataStruct.RcvDeviceData.OUT_CH[ch];
		int type = GetChannelNum(ch);
		boolean left = (type >= 1 && type <= 6) || (type >= 13 && type <= 15) || type == 22;
		boolean right = (type >= 7 && type <= 12) || (type >= 16 && type <= 18) || type == 23;
		boolean both = (type >= 19 && type <= 21) || type == 24;
		out.IN1_Vol = (left || both) ? 100 : 0;
		out.IN2_Vol = (right || both) ? 100 : 0;
		out.IN3_Vol = out.IN4_Vol = out.IN5_Vol = out.IN6_Vol = out.IN7_Vol = out.IN8_Vol = 0;
		out.IN9_Vol = out.IN10_Vol = out.IN11_Vol = out.IN12_Vol = out.IN13_Vol = out.IN14_Vol = 0;
	}

	// 恢复默认喇叭类型
	public static void DefaultOutput() {
		for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
			setOutputSPk(i, spkType(DataStruct.DefaultDeviceData.SYS, i));
		}
		FillChannelType();
	}

	// 清空喇叭类型
	public static void ResetOutput() {
		for (int i = 0; i < MacCfg.OUT_CH_MAX_USE; i++) {
			setOutputSPk(i, 0);
		}
		FillChannelType();
	}

	// 复制通道 src 的增益, 静音, 相位, 分频与 EQ 到 dst (混音与延时随位置而定, 不复制)
	public static void channelDataCopy(int src, int dst) {
		DataStruct_Ouput s = DataStruct.RcvDeviceData.OUT_CH[src];
		DataStruct_Ouput d = DataStruct.RcvDeviceData.OUT_CH[dst];
		d.gain = s.gain;
		d.mute = s.mute;
		d.polar = s.polar;
		d.h_filter = s.h_filter;
		d.h_level = s.h_level;
		d.h_freq = s.h_freq;
		d.l_filter = s.l_filter;
		d.l_level = s.l_level;
		d.l_freq = s.l_freq;
		copyEQ(s, d);
	}


	// ---- player ----
	// The reads ServiceConn asks for when the track or the folder page changes: track info 5/0x80, folder page 5/0x82.
	public static void ReadMusicInfo() {
		Queue(Define.DataID_Read, 0, 5, 0x80, new int[0]);
	}

	public static void ReadListInfo() {
		Queue(Define.DataID_Read, 0, 5, 0x82, new int[0]);
	}

	// A player command 5/0x81 [op, arg]: 1 previous/next track (0/1), 2 pause/play (0/1), 6 open the folder list, 7 previous/next
	// page (0/1), 8 open or play row 0..9, 9 up to level arg. The device then flags a new page in its status.
	public static void SendOperation(int op, int arg) {
		DataStruct.RcvDeviceData.PLAYER.current_operation = op;
		DataStruct.RcvDeviceData.PLAYER.current_parameter = arg;
		Queue(Define.DataID_Write, 0, 5, 0x81, new int[] {op, arg});
	}
}
