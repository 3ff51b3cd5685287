/*
 * Runs a Bluetooth serial link to an audio device as an Android service. A broadcast starts a
 * BluetoothChatService connection, and its handler feeds every received byte into a frame parser
 * and turns link state changes into messages for uiHandler. The parser waits for three 0xA2 bytes
 * and Define.FrameStar, then collects the frame into DataStruct.RcvDeviceData.DataBuf and checks
 * its end byte and XOR checksum. ProcessRcvData then copies the payload into the shared
 * DataStruct, MacCfg and Define state and posts UI refresh codes. A background thread started in
 * onCreate sends DataStruct.SendbufferList one frame at a time, or a status poll when the list is
 * empty, and blocks each send until the receive side sets U0RcvFrameFlg, asks for a resend through
 * Again_Send, or the link drops.
 */
package service;

import DataOptUtil.DataOptUtil_2;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;

import bluetooth.BluetoothChatService;

import com.cyvotra.hy.R;

import comon.Define;

import datastruct.Data;
import datastruct.DataStruct;
import datastruct.MacCfg;

import tool.ToolUitl;

/**
 * Most members are static, so the parser, the send loops and both handlers share one link.
 * mContext and mChatService are static as well, so static helpers such as disconnectSet need
 * onCreate to have run first.
 */
public class ServiceConn extends Service {
    private static final String TAG = "ContentValues";
    /**
     * Application context saved by initService. The static broadcast and toast helpers all use it,
     * so they need the service to have been created before they run.
     */
    private static Context mContext;

    /**
     * Message codes for uiHandler. ProcessRcvData, the SPP handler, the send loops and the
     * Bluetooth receiver post them, and handleMessage maps each code to its UI action.
     */
    public final static int WHAT_IS_CONNECT_ERROR =1;
    public final static int WHAT_IS_CONNECT_RIGHT =2;
    public final static int WHAT_IS_INIT_LOADING =3;

    public final static int WHAT_IS_SYNC_SUCESS =4;
    public final static int WHAT_IS_CONNECT_Again =5;
    public final static int WHAT_IS_INPUTSOURCE =6;

    public final static int WHAT_IS_MUTE = 7;
    public final static int WHAT_MUSIC = 8;
    public final static int WHAT_MUSIC_Process = 9;
    public final static int WHAT_FOLDER_INFO= 16;

    /**
     * Scratch buffer for one 20-byte chunk in SPP_LESendPack. It is reused for every chunk, so the
     * same array is passed to each write.
     */
    private static byte[] BLESendBuf = new byte[20];
    /**
     * Entry point for outgoing frames: it hands the first length bytes of pack to SPP_LESendPack,
     * which cuts them into 20-byte writes.
     */
    public static void APP_SendPack(byte[] pack,int length){
        SPP_LESendPack(pack,length);
    }

    /**
     * Acts on a frame that ReceiveDataFromDevice accepted, branching on the frame type and, for
     * data frames, on DataType and ChannelID of DataStruct.RcvDeviceData, with field bytes read
     * from DataBuf index 10 on. A data or ACK frame sets U0RcvFrameFlg to 1, which ends the wait
     * in sendListPackage or sendLedPackage. A NAK sets Again_Send instead, so the waiting loop
     * resends at once.
     */
    public static void ProcessRcvData(){
        if(DataStruct.RcvDeviceData.FrameType == Define.FrameType_Data){
            // Types 2 and 3 go whole to DataOptUtil_2.FillRecDataStruct, which receives the type
            // number, the channel and the buffer.
            if(DataStruct.RcvDeviceData.DataType == 0x02){
                DataOptUtil_2.FillRecDataStruct(2, DataStruct.RcvDeviceData.ChannelID,DataStruct.RcvDeviceData.DataBuf,true);
            }else if(DataStruct.RcvDeviceData.DataType == 0x03){
                DataOptUtil_2.FillRecDataStruct(3,DataStruct.RcvDeviceData.ChannelID,DataStruct.RcvDeviceData.DataBuf,true);
            }else if(DataStruct.RcvDeviceData.DataType == 0x04){
                switch (DataStruct.RcvDeviceData.ChannelID ){
                    // Channel 3 answers the status poll that sendLedPackage sends (DataType 4,
                    // ChannelID 3, read). It carries volume, mute, input source and player state,
                    // so this case runs once per poll cycle.
                    case 0x03:
                        // While main_vol_change is set, byte 10 is not applied. Each reply bumps
                        // main_vol_change_num, and the 11th reply (count 11 > 10) resets the count
                        // to 0 and clears the flag, so the device volume is applied again from the
                        // reply after that.
                        if(MacCfg.main_vol_change){
                            System.out.println("BUG 这个的值为傻逼了吧---"+MacCfg.main_vol_change_temp+"====="+MacCfg.main_vol_temp);
                            main_vol_change_num++;
                            if(main_vol_change_num>10){
                                main_vol_change_num = 0;
                                MacCfg.main_vol_change = false;
                            }
                        }
                        else{
                            // A changed byte is written into both RcvDeviceData and SendDeviceData
                            // so the two copies agree. The refresh is posted only when the byte
                            // differs from the cached MacCfg value.
                            if (MacCfg.main_vol_temp != DataStruct.RcvDeviceData.DataBuf[10]) {
                                MacCfg.main_vol_temp = DataStruct.RcvDeviceData.DataBuf[10];
                                System.out.println("BUG 这里接受的舒服撒发生的---" + MacCfg.main_vol_temp);
                                DataStruct.RcvDeviceData.SYS.main_vol = MacCfg.main_vol_temp;
                                DataStruct.SendDeviceData.SYS.main_vol = (MacCfg.main_vol_temp);
                                Message message = Message.obtain();
                                message.what = WHAT_IS_MUTE;
                                uiHandler.sendMessage(message);
                            }
                        }

                        // Mute (byte 11) follows the same change-only pattern and reuses
                        // WHAT_IS_MUTE, whose handler refreshes the home page.
                        if (MacCfg.mute_temp != DataStruct.RcvDeviceData.DataBuf[11]) {
                            MacCfg.mute_temp = DataStruct.RcvDeviceData.DataBuf[11];
                            DataStruct.RcvDeviceData.SYS.MainvolMuteFlg = MacCfg.mute_temp;
                            DataStruct.SendDeviceData.SYS.MainvolMuteFlg = (MacCfg.mute_temp);
                            Message message = Message.obtain();
                            message.what = WHAT_IS_MUTE;
                            uiHandler.sendMessage(message);
                        }
                        // The input source (byte 12) travels in arg1. The handler writes it into
                        // both SYS copies on its own thread before it broadcasts.
                        if (MacCfg.inputsource_temp != DataStruct.RcvDeviceData.DataBuf[12]) {
                            MacCfg.inputsource_temp = DataStruct.RcvDeviceData.DataBuf[12];
                            Message message1 = Message.obtain();
                            message1.arg1 = MacCfg.inputsource_temp;
                            message1.what = WHAT_IS_INPUTSOURCE;
                            uiHandler.sendMessage(message1);
                        }

                        DataStruct.RcvDeviceData.PLAYER.play_state = DataStruct.RcvDeviceData.DataBuf[13];
                        DataStruct.RcvDeviceData.PLAYER.play_model = DataStruct.RcvDeviceData.DataBuf[14];
                        // These are four-byte big-endian fields: bytes 15..18 = 0,0,1,2 give
                        // 1*256+2 = 258. The list (19..22), current duration (23..26) and total
                        // duration (27..30) use the same layout.
                        DataStruct.RcvDeviceData.PLAYER.current_ID = DataStruct.RcvDeviceData.DataBuf[15] * 256 * 256 * 256 +
                                DataStruct.RcvDeviceData.DataBuf[16] * 256 * 256 + DataStruct.RcvDeviceData.DataBuf[17] * 256 + DataStruct.RcvDeviceData.DataBuf[18];
                        DataStruct.RcvDeviceData.PLAYER.current_list = DataStruct.RcvDeviceData.DataBuf[19] * 256 * 256 * 256 +
                                DataStruct.RcvDeviceData.DataBuf[20] * 256 * 256 + DataStruct.RcvDeviceData.DataBuf[21] * 256 + DataStruct.RcvDeviceData.DataBuf[22];
                        DataStruct.RcvDeviceData.PLAYER.current_duration = DataStruct.RcvDeviceData.DataBuf[23] * 256 * 256 * 256 +
                                DataStruct.RcvDeviceData.DataBuf[24] * 256 * 256 + DataStruct.RcvDeviceData.DataBuf[25] * 256 + DataStruct.RcvDeviceData.DataBuf[26];
                        DataStruct.RcvDeviceData.PLAYER.total_duration = DataStruct.RcvDeviceData.DataBuf[27] * 256 * 256 * 256 +
                                DataStruct.RcvDeviceData.DataBuf[28] * 256 * 256 + DataStruct.RcvDeviceData.DataBuf[29] * 256 + DataStruct.RcvDeviceData.DataBuf[30];

                        // Byte 31 is the list flag, and a value of 1 calls
                        // DataOptUtil_2.ReadListInfo on each reply that carries it.
                        Define.bool_is_list = DataStruct.RcvDeviceData.DataBuf[31];
                        if(Define.bool_is_list==1){
                            System.out.println("BUG 这个的值为"+Define.bool_is_list);
                            DataOptUtil_2.ReadListInfo();
                        }

                        // A new track is detected by comparing against MacCfg.CurrentID. The cache
                        // is updated first, so the metadata read and the music page refresh happen
                        // once per track change.
                        if(MacCfg.CurrentID!=DataStruct.RcvDeviceData.PLAYER.current_ID){
                            MacCfg.CurrentID = DataStruct.RcvDeviceData.PLAYER.current_ID;
                            DataOptUtil_2.ReadMusicInfo();
                            Message tempmsg = Message.obtain();
                            tempmsg.what = WHAT_MUSIC;
                            uiHandler.sendMessage(tempmsg);
                        }

                        // The progress refresh is posted for every channel 3 reply, whether or not
                        // anything changed.
                        Message msg1 = Message.obtain();
                        msg1.what = WHAT_MUSIC_Process;
                        uiHandler.sendMessage(msg1);
                        break;
                    case 0x86:
                        // Data.UserID was copied from header byte 2 by ReceiveDataFromDevice. An
                        // index outside UserGroup skips the frame rather than throwing.
                        if (Data.UserID < 0 || Data.UserID >= DataStruct.RcvDeviceData.SYS.UserGroup.length) {
                            break;
                        }
                        // Bytes 10..25 become the 16 characters of that user group's name, one
                        // byte per char.
                        for (int i = 0; i < 16; i++) {
                            DataStruct.RcvDeviceData.SYS.UserGroup[Data.UserID][i] =
                                    (char) DataStruct.RcvDeviceData.DataBuf[i + 10];
                        }
                        break;
                    case 0x88: {
                        // 设备版本字符串
                        char[] version = new char[17];
                        version[16] = '\0';
                        // Bytes 10..26 fill all 17 slots of version before it becomes
                        // Define.DeviceVerString.
                        for (int i = 0; i < 17; i++) {
                            version[i] = (char) DataStruct.RcvDeviceData.DataBuf[i + 10];
                        }
                        Define.DeviceVerString = String.valueOf(version);
                        System.out.println("BUG 接收到的植物额---" + Define.DeviceVerString);
                        // A version string without Define.MCUString sets DeviceVerErrorFlg and
                        // returns before U0RcvFrameFlg is set at the end of this method. The
                        // waiting send loop therefore does not count this reply, keeps waiting and
                        // resends on timeout.
                        if (!Define.DeviceVerString.contains(Define.MCUString)) {
                            DeviceVerErrorFlg = true;
                            return;
                        }
                        // A matching version clears the flag and asks the UI to show its loading
                        // screen through WHAT_IS_INIT_LOADING.
                        DeviceVerErrorFlg = false;
                        Message message = Message.obtain();
                        message.what = WHAT_IS_INIT_LOADING;
                        uiHandler.sendMessage(message);
                        break;
                    }
                    case 0x90:
                        DataStruct.RcvDeviceData.SYS.input_source = DataStruct.RcvDeviceData.DataBuf[10];
                        DataStruct.RcvDeviceData.SYS.SourceDefine = DataStruct.RcvDeviceData.DataBuf[11];
                        // Volume here is little-endian, with byte 12 low and byte 13 high, so
                        // 0x20, 0x01 give 1*256+32 = 288. Unlike channel 3, this path neither
                        // updates MacCfg.main_vol_temp nor posts a refresh.
                        DataStruct.RcvDeviceData.SYS.main_vol = DataStruct.RcvDeviceData.DataBuf[13] * 256 + DataStruct.RcvDeviceData.DataBuf[12];
                        DataStruct.RcvDeviceData.SYS.noisegate_t = DataStruct.RcvDeviceData.DataBuf[14];
                        DataStruct.RcvDeviceData.SYS.MainvolMuteFlg = DataStruct.RcvDeviceData.DataBuf[15];
                        DataStruct.RcvDeviceData.SYS.SYS_CH_modle = DataStruct.RcvDeviceData.DataBuf[16];
                        DataStruct.RcvDeviceData.SYS.none1 = DataStruct.RcvDeviceData.DataBuf[17];
                        break;
                    case 0x91:
                        // Bytes 10..21 hold the speaker types of outputs 1 to 12 and bytes 22..25
                        // the reserved fields. FillChannelType runs only after all of them are
                        // stored.
                        DataStruct.RcvDeviceData.SYS.out1_spk_type = DataStruct.RcvDeviceData.DataBuf[10];
                        DataStruct.RcvDeviceData.SYS.out2_spk_type = DataStruct.RcvDeviceData.DataBuf[11];
                        DataStruct.RcvDeviceData.SYS.out3_spk_type = DataStruct.RcvDeviceData.DataBuf[12];
                        DataStruct.RcvDeviceData.SYS.out4_spk_type = DataStruct.RcvDeviceData.DataBuf[13];
                        DataStruct.RcvDeviceData.SYS.out5_spk_type = DataStruct.RcvDeviceData.DataBuf[14];
                        DataStruct.RcvDeviceData.SYS.out6_spk_type = DataStruct.RcvDeviceData.DataBuf[15];
                        DataStruct.RcvDeviceData.SYS.out7_spk_type = DataStruct.RcvDeviceData.DataBuf[16];
                        DataStruct.RcvDeviceData.SYS.out8_spk_type = DataStruct.RcvDeviceData.DataBuf[17];
                        DataStruct.RcvDeviceData.SYS.out9_spk_type = DataStruct.RcvDeviceData.DataBuf[18];
                        DataStruct.RcvDeviceData.SYS.out10_spk_type = DataStruct.RcvDeviceData.DataBuf[19];
                        DataStruct.RcvDeviceData.SYS.out11_spk_type = DataStruct.RcvDeviceData.DataBuf[20];
                        DataStruct.RcvDeviceData.SYS.out12_spk_type = DataStruct.RcvDeviceData.DataBuf[21];
                        DataStruct.RcvDeviceData.SYS.none2 = DataStruct.RcvDeviceData.DataBuf[22];
                        DataStruct.RcvDeviceData.SYS.none3 = DataStruct.RcvDeviceData.DataBuf[23];
                        DataStruct.RcvDeviceData.SYS.none4 = DataStruct.RcvDeviceData.DataBuf[24];
                        DataStruct.RcvDeviceData.SYS.none5 = DataStruct.RcvDeviceData.DataBuf[25];
                        DataOptUtil_2.FillChannelType();//延时页按喇叭类型显示
                        break;
                    case 0x92:
                        DataStruct.RcvDeviceData.SYS.High_VOL = DataStruct.RcvDeviceData.DataBuf[10];
                        DataStruct.RcvDeviceData.SYS.AUX_VOL = DataStruct.RcvDeviceData.DataBuf[11];
                        DataStruct.RcvDeviceData.SYS.BT_VOL = DataStruct.RcvDeviceData.DataBuf[12];
                        DataStruct.RcvDeviceData.SYS.Coaxial_VOL = DataStruct.RcvDeviceData.DataBuf[13];
                        DataStruct.RcvDeviceData.SYS.Player_VOL = DataStruct.RcvDeviceData.DataBuf[14];
                        DataStruct.RcvDeviceData.SYS.NoiseGate = DataStruct.RcvDeviceData.DataBuf[15];
                        DataStruct.RcvDeviceData.SYS.none7 = DataStruct.RcvDeviceData.DataBuf[16];
                        // The chained assignment stores byte 17 in both SYS.SysCurProID and
                        // MacCfg.USER_ID.
                        MacCfg.USER_ID = DataStruct.RcvDeviceData.SYS.SysCurProID = DataStruct.RcvDeviceData.DataBuf[17];
                        break;
                    case 0x94:
                        // Player and device settings, one byte each from index 10 to 17.
                        DataStruct.RcvDeviceData.SYS.Playbackmode = DataStruct.RcvDeviceData.DataBuf[10];
                        DataStruct.RcvDeviceData.SYS.Shutdowndelay = DataStruct.RcvDeviceData.DataBuf[11];
                        DataStruct.RcvDeviceData.SYS.Waitmode = DataStruct.RcvDeviceData.DataBuf[12];
                        DataStruct.RcvDeviceData.SYS.Noise = DataStruct.RcvDeviceData.DataBuf[13];
                        DataStruct.RcvDeviceData.SYS.language = DataStruct.RcvDeviceData.DataBuf[14];
                        DataStruct.RcvDeviceData.SYS.Reverse = DataStruct.RcvDeviceData.DataBuf[15];
                        DataStruct.RcvDeviceData.SYS.CEffect = DataStruct.RcvDeviceData.DataBuf[16];
                        DataStruct.RcvDeviceData.SYS.SEffect = DataStruct.RcvDeviceData.DataBuf[17];
                        break;
                    default:
                        break;
                }
            }
            else if(DataStruct.RcvDeviceData.DataType == 0x05) {

                switch (DataStruct.RcvDeviceData.ChannelID ){
                    case 0x80:

                        // Track metadata: bytes 13, 14 and 15 give the byte lengths of the folder
                        // name, album and artist. Their bytes are packed back to back from index
                        // 16 in that order.
                        DataStruct.RcvDeviceData.PLAYER.Decoder_type = DataStruct.RcvDeviceData.DataBuf[10];
                        DataStruct.RcvDeviceData.PLAYER.Sample_rate_type = DataStruct.RcvDeviceData.DataBuf[11];
                        DataStruct.RcvDeviceData.PLAYER.isHiRes = DataStruct.RcvDeviceData.DataBuf[12];
                        // Each length is clamped to its destination array and to the buffer room
                        // left after the earlier strings, which keeps the copy loops in bounds.
                        // With lengths 6, 4 and 2, the folder bytes are 16..21, the album 22..25
                        // and the artist 26..27.
                        DataStruct.RcvDeviceData.PLAYER.foldername_length = clampLength(DataStruct.RcvDeviceData.DataBuf[13],
                                DataStruct.RcvDeviceData.PLAYER.filename.length,
                                DataStruct.RcvDeviceData.DataBuf.length - 16);
                        DataStruct.RcvDeviceData.PLAYER.album_length = clampLength(DataStruct.RcvDeviceData.DataBuf[14],
                                DataStruct.RcvDeviceData.PLAYER.meta_album.length,
                                DataStruct.RcvDeviceData.DataBuf.length - 16 - DataStruct.RcvDeviceData.PLAYER.foldername_length);
                        DataStruct.RcvDeviceData.PLAYER.artist_length = clampLength(DataStruct.RcvDeviceData.DataBuf[15],
                                DataStruct.RcvDeviceData.PLAYER.meta_artist.length,
                                DataStruct.RcvDeviceData.DataBuf.length - 16 - DataStruct.RcvDeviceData.PLAYER.foldername_length
                                        - DataStruct.RcvDeviceData.PLAYER.album_length);

                        for(int k=0;k<DataStruct.RcvDeviceData.PLAYER.foldername_length;k++){
                            DataStruct.RcvDeviceData.PLAYER.filename[k] =
                                    DataStruct.RcvDeviceData.DataBuf[k+16];
                        }
                        for(int k=0;k<DataStruct.RcvDeviceData.PLAYER.album_length;k++){
                            DataStruct.RcvDeviceData.PLAYER.meta_album[k] =
                                    DataStruct.RcvDeviceData.DataBuf[k+16+DataStruct.RcvDeviceData.PLAYER.foldername_length];
                        }
                        int meta_index;
                        for(meta_index=0;meta_index<DataStruct.RcvDeviceData.PLAYER.artist_length;meta_index++) {
                            DataStruct.RcvDeviceData.PLAYER.meta_artist[meta_index] =
                                    DataStruct.RcvDeviceData.DataBuf[meta_index+16+DataStruct.RcvDeviceData.PLAYER.foldername_length+
                                            DataStruct.RcvDeviceData.PLAYER.album_length];
                        }
                        // getName reads each string as big-endian two-byte pairs, so an odd length
                        // drops the last byte.
                        DataStruct.RcvDeviceData.PLAYER.current_file_name = getName(DataStruct.RcvDeviceData.PLAYER.foldername_length,DataStruct.RcvDeviceData.PLAYER.filename);
                        DataStruct.RcvDeviceData.PLAYER.current_title_name = getName(DataStruct.RcvDeviceData.PLAYER.album_length,DataStruct.RcvDeviceData.PLAYER.meta_album);
                        DataStruct.RcvDeviceData.PLAYER.current_singer_name = getName(DataStruct.RcvDeviceData.PLAYER.artist_length,DataStruct.RcvDeviceData.PLAYER.meta_artist);

                        break;

                    case 0x82:

                        // Folder page: the count (10..13) and page id (14..17) are big-endian
                        // 32-bit values, and byte 18 is the highlighted row. The entry count in
                        // byte 19 is clamped to both FileInfo and folder_name, so both loops below
                        // stay in bounds.
                        DataStruct.RcvDeviceData.PLAYER.current_page_count = DataStruct.RcvDeviceData.DataBuf[10] * 256 * 256 * 256 +
                                DataStruct.RcvDeviceData.DataBuf[11] * 256 * 256 + DataStruct.RcvDeviceData.DataBuf[12] * 256 + DataStruct.RcvDeviceData.DataBuf[13];
                        DataStruct.RcvDeviceData.PLAYER.current_page_id = DataStruct.RcvDeviceData.DataBuf[14] * 256 * 256 * 256 +
                                DataStruct.RcvDeviceData.DataBuf[15] * 256 * 256 + DataStruct.RcvDeviceData.DataBuf[16] * 256 + DataStruct.RcvDeviceData.DataBuf[17];
                        DataStruct.RcvDeviceData.PLAYER.current_highlight_id = DataStruct.RcvDeviceData.DataBuf[18];
                        DataStruct.RcvDeviceData.PLAYER.filenumber = clampLength(DataStruct.RcvDeviceData.DataBuf[19],
                                DataStruct.RcvDeviceData.PLAYER.FileInfo.length,
                                DataStruct.RcvDeviceData.PLAYER.folder_name.length);
                        DataStruct.RcvDeviceData.PLAYER.hierarchy = DataStruct.RcvDeviceData.DataBuf[20];

                        // Entries start at index 21, each as a type byte, a length byte, then that
                        // many name bytes. An entry at 21 with length 4 holds its name in 23..26,
                        // and the next entry begins at 27.
                        int temp_index = 21;
                        for (int i = 0; i < DataStruct.RcvDeviceData.PLAYER.filenumber; i++) {
                            //music结构体
                            if (temp_index + 2 > DataStruct.RcvDeviceData.DataBuf.length) {
                                // When fewer than two bytes remain for the next entry header,
                                // filenumber is cut to the entries already read, so the decode
                                // loop below visits only filled entries.
                                DataStruct.RcvDeviceData.PLAYER.filenumber = i;
                                break;
                            }
                            DataStruct.RcvDeviceData.PLAYER.FileInfo[i].fileType =
                                    DataStruct.RcvDeviceData.DataBuf[temp_index];temp_index++;
                            // The name length is limited by FileInfo[i].filename and by the bytes
                            // after the length byte. That room is length - temp_index - 1, taken
                            // while temp_index still points at the length byte.
                            DataStruct.RcvDeviceData.PLAYER.FileInfo[i].filenameLength =
                                    clampLength(DataStruct.RcvDeviceData.DataBuf[temp_index],
                                            DataStruct.RcvDeviceData.PLAYER.FileInfo[i].filename.length,
                                            DataStruct.RcvDeviceData.DataBuf.length - temp_index - 1);temp_index++;

                            for (int j = 0; j < DataStruct.RcvDeviceData.PLAYER.FileInfo[i].filenameLength; j++) {
                               System.out.println("BUG zzzzz----->"+temp_index+"--->");
                                DataStruct.RcvDeviceData.PLAYER.FileInfo[i].filename[j] =
                                        DataStruct.RcvDeviceData.DataBuf[temp_index];temp_index++;
                            }
                        }
                        // Names are decoded only after all entries are parsed, using the possibly
                        // reduced filenumber.
                        for (int i = 0; i < DataStruct.RcvDeviceData.PLAYER.filenumber; i++) {
                            DataStruct.RcvDeviceData.PLAYER.folder_name[i] =
                                    getName(DataStruct.RcvDeviceData.PLAYER.FileInfo[i].filenameLength,
                                            DataStruct.RcvDeviceData.PLAYER.FileInfo[i].filename);
                        }
                        // One WHAT_FOLDER_INFO refresh is posted per page frame.
                        Message message = Message.obtain();
                        message.what = WHAT_FOLDER_INFO;
                        uiHandler.sendMessage(message);
                        break;

                    default:
                        break;
                }

            }
            // Any data frame, including unknown types and channels, marks the pending send as
            // answered.
            DataStruct.U0RcvFrameFlg = 1;
        }else if(DataStruct.RcvDeviceData.FrameType == Define.FrameType_Ack ){
            DataStruct.U0RcvFrameFlg = 1;
        }else if(DataStruct.RcvDeviceData.FrameType == Define.FrameType_Nak ){
            // The waiting loop picks up Again_Send within about 10 ms and resends the same frame.
            // Setting U0RcvFrameFlg to 0 keeps that loop waiting.
            Again_Send = true;
            DataStruct.U0RcvFrameFlg = 0;
        }
    }

    /**
     * Returns the smallest of length, capacity and available, floored at 0. Length 40, capacity 32
     * and available 20 give 20, and a negative available gives 0, so no copy loop runs.
     */
    private static int clampLength(int length, int capacity, int available){
        return Math.max(0, Math.min(length, Math.min(capacity, available)));
    }

    /**
     * Assembles a frame one byte at a time; the SPP handler passes values 0..255. In the header
     * phase, sync bytes arm U0HeadFlg. In the body phase, bytes fill DataBuf from index 0: header
     * fields sit in 0..9, and the little-endian length DataLen sits in bytes 8 and 9.
     */
    public static void ReceiveDataFromDevice(int d){
        // Nothing is parsed until the receive structure exists.
        if( DataStruct.RcvDeviceData == null) return;

        if(!DataStruct.U0HeadFlg){
            // U0HeadCnt counts matched sync bytes. The first three must be 0xA2, and at count 3
            // only Define.FrameStar is accepted; any other byte resets the count to 0.
            if((d == 0xA2 )&&( DataStruct.U0HeadCnt == 0)){
                DataStruct.U0HeadCnt ++;
            }else if((d == 0xA2 )&&( DataStruct.U0HeadCnt == 1)){
                DataStruct.U0HeadCnt ++;
            }else if((d == 0xA2 )&&( DataStruct.U0HeadCnt == 2)){
                DataStruct.U0HeadCnt ++;
            }else if((d == Define.FrameStar )&&(DataStruct.U0HeadCnt == 3)){
                DataStruct.U0HeadCnt =0;
                DataStruct.U0HeadFlg = true;
            }else{
                DataStruct.U0HeadCnt = 0;
            }
            // U0DataCnt is reset on every header-phase byte, so the body always starts writing at
            // index 0.
            DataStruct.U0DataCnt = 0;
        }
        else{
            DataStruct.U0HeadCnt = 0;
            // A body about to reach the last slot of DataBuf is abandoned. The parser goes back to
            // header search and sets Again_Send, so the waiting send loop resends its frame.
            if(DataStruct.U0DataCnt >= (DataStruct.RcvDeviceData.DataBuf.length-1)){
                DataStruct.U0HeadFlg = false;
                DataStruct.U0DataCnt = 0;
                Again_Send = true;
                return;
            }
            DataStruct.RcvDeviceData.DataBuf[ DataStruct.U0DataCnt++] = d;
            // The frame is complete at DataLen + 12 bytes (16 + DataLen - 4); with DataLen 8 it
            // completes at 20 bytes. The smallest threshold is 12, so bytes 8 and 9 of the current
            // frame are already stored before this test can pass.
            if(DataStruct.U0DataCnt >= (16+(DataStruct.RcvDeviceData.DataBuf[8]+DataStruct.RcvDeviceData.DataBuf[9]*256)-4)){
                // The header fields are copied into Data; ProcessRcvData reads Data.UserID among
                // them.
                Data.FrameType          = DataStruct.RcvDeviceData.DataBuf[0];
                Data.DeviceID            = DataStruct.RcvDeviceData.DataBuf[1];
                Data.UserID           = DataStruct.RcvDeviceData.DataBuf[2];
                Data.DataType            = DataStruct.RcvDeviceData.DataBuf[3];
                Data.ChannelID          = DataStruct.RcvDeviceData.DataBuf[4];
                Data.DataID          = DataStruct.RcvDeviceData.DataBuf[5];
                Data.PCFadeInFadeOutFlg = DataStruct.RcvDeviceData.DataBuf[6];
                Data.PcCustom     = DataStruct.RcvDeviceData.DataBuf[7];
                Data.DataLen         = DataStruct.RcvDeviceData.DataBuf[8]+ DataStruct.RcvDeviceData.DataBuf[9]*256;
                // The checksum sits at index DataLen + 10 and the end byte at DataLen + 11, which
                // is 18 and 19 for DataLen 8.
                Data.CheckSum        = DataStruct.RcvDeviceData.DataBuf[Data.DataLen+16-6];
                Data.FrameEnd        = DataStruct.RcvDeviceData.DataBuf[Data.DataLen+16-5];
                // Parser state is reset before validation, so the next byte starts a new header
                // search whatever the outcome.
                DataStruct.U0HeadFlg = false;
                DataStruct.U0DataCnt = 0;
                // A wrong end byte drops the frame without setting Again_Send, which leaves the
                // send loop to time out and resend.
                if(Define.FrameEnd == Data.FrameEnd){
                    int i;
                    int cksum = 0;
                    // This is the XOR of every byte before the checksum, indexes 0..DataLen+9
                    // (0..17 for DataLen 8). A mismatch sets Again_Send instead of processing the
                    // frame.
                    for(i=0;i<Data.DataLen+16-6;i++){
                        cksum ^= DataStruct.RcvDeviceData.DataBuf[i];
                    }
                    if(cksum == Data.CheckSum){
                        ProcessRcvData();
                    }else{

                        Again_Send = true;
                    }
                }
            }
        }
    }
    /**
     * Writes one chunk through the current chat service. With no service, the chunk is dropped
     * without any signal.
     */
    private static void SPP_LESend(byte[] data){
        if(mChatService != null) mChatService.write(data);
    }
    /**
     * Splits length bytes into 20-byte writes: length 45 sends bytes 0..19 and 20..39, then 40..44
     * followed by 15 zero bytes. A length that is a multiple of 20 sends no trailing chunk, and
     * each write passes the full 20-byte buffer.
     */
    public static void SPP_LESendPack(byte[] pack,int length){
        int i,j;
        if(length/20 > 0){
            for(i=0;i<length/20;i++){

                for(j=0;j<20;j++){
                    BLESendBuf[j] = pack[i*20+j];
                }
                SPP_LESend(BLESendBuf);
            }
        }
        j = length%20;
        // Zeroing first makes the padding after a short remainder 0, instead of bytes left over
        // from the previous chunk.
        for(i = 0;i<20;i++) BLESendBuf[i] = 0;
        if(j>0){
            for(i=0;i<j;i++){
                BLESendBuf[i] = pack[(length/20)*20+i];
            }
            SPP_LESend(BLESendBuf);
        }
    }

    private volatile Thread sThread = null; // onDestroy 置空, 发送线程随之结束
    private Thread eThread = null;

    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * The one shared SPP connection. The connect receiver replaces it, and disconnectSet stops it
     * and sets it to null.
     */
    private static BluetoothChatService mChatService = null;
    /**
     * Static accessor for an instance field. The inner receiver uses it to hand this service's SPP
     * handler to a new BluetoothChatService.
     */
    public static Handler getSppHandler(ServiceConn serviceConn){
        return  serviceConn.mHandlerOfSPP_LE;
    }
    /**
     * Set by the channel 0x88 version check when Define.DeviceVerString lacks Define.MCUString.
     */
    private static boolean DeviceVerErrorFlg = false;
    /**
     * Resend request raised on the receive side (NAK, bad checksum or buffer overflow) and
     * consumed by the send loops on the send thread. It is volatile so that thread sees it between
     * its 10 ms sleeps.
     */
    private static volatile boolean Again_Send = false;

    /**
     * Resets the parser to header search, drops any half-received frame, cancels a pending resend
     * request and marks the current send as unanswered. The send paths call it before each write
     * so that leftover bytes of a partial frame do not merge with the reply.
     */
    private static void clearRecFlag(){
        DataStruct.U0HeadFlg          = false;
        DataStruct.U0DataCnt   = 0;
        DataStruct.U0HeadCnt    = 0;
        Again_Send                = false;
        DataStruct.U0RcvFrameFlg = 0;

    }

    /**
     * Handles the app's connect request. Any existing chat service is stopped before a new one is
     * built with this service's SPP handler, so only one connection exists at a time. The device
     * with the broadcast's address is then connected.
     */
    public class Connect_Broad_BroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra msg must be present, because its text selects the branch.
            String flg = intent.getExtras().get("msg").toString();
            String action = intent.getAction();
            if (flg.equals("BoardCast_ConnectToSomeoneDevice")) {
                String address = intent.getStringExtra("address");

                if (getChatService() != null) {
                    getChatService().stop();
                    setChatService(null);
                }
                // The SPP handler of this instance receives all callbacks from the new connection.
                setChatService(new BluetoothChatService(getContext(), getSppHandler(ServiceConn.this)));
                setBluetoothAdapter(ServiceConn.this, BluetoothAdapter.getDefaultAdapter());
                BluetoothDevice device = getBluetoothAdapter(ServiceConn.this).getRemoteDevice(address);
                // Attempt to connect to the device
                getChatService().connect(device);
            }else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
                    && BluetoothAdapter.STATE_OFF == intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0)) { // 蓝牙关闭
                System.out.println("BUG 进来了--dddd-->");
            }
        }
    }

    // 蓝牙关闭: ends the link as a lost connection does.
    public class Blue_BroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            // It reacts only while a link is in use (isConnecting, or a chat service exists).
            // Turning Bluetooth off with no link therefore does not trigger disconnectSet and its
            // failure toast.
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())
                    && (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF)
                    && (DataStruct.isConnecting || getChatService() != null)) {
                uiHandler.sendEmptyMessage(WHAT_IS_CONNECT_ERROR);
            }
        }
    }

    private int num =0;

    private void initHandlerService(){

        }

    /**
     * Final step of a connection: empties the send list under its lock, calls
     * DataOptUtil_2.Compared(false), then broadcasts the connected state, show-loading and
     * refresh-all-pages to the UI, in that order.
     */
    private static void connected(){
        synchronized (DataStruct.SendbufferList) { DataStruct.SendbufferList.clear(); }
        DataOptUtil_2.Compared(false);

        Intent intent = new Intent();
        intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
        intent.putExtra("msg","BoardCast_FlashUI_ConnectState");
        intent.putExtra("state",true);
        mContext.sendBroadcast(intent);
        intent = new Intent();
        intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
        intent.putExtra("msg","BoardCast_FlashUI_ShowLoading");
        mContext.sendBroadcast(intent);
        intent = new Intent();
        intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
        intent.putExtra("msg","BoardCast_FlashUI_AllPage");
        mContext.sendBroadcast(intent);
        return;
    }

    /**
     * Counts the channel 3 replies skipped while MacCfg.main_vol_change is set, and is reset to 0
     * once it passes 10.
     */
    public static int main_vol_change_num = 0;
    /**
     * Turns message codes into UI actions on the looper of the thread that built it. The receive
     * and send paths post here instead of touching the UI themselves.
     */
    @SuppressLint("HandlerLeak")
    public static Handler uiHandler = new Handler() {



        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_IS_CONNECT_ERROR:
                   disconnectSet();
                    break;
                // InitLoad runs before isConnecting becomes true, and only then does the send
                // thread start working the queue and polling.
                case WHAT_IS_CONNECT_RIGHT:
                    DataOptUtil_2.InitLoad();
                    DataStruct.isConnecting = true;
                    ToolUitl.showShortToast(getContext(),getContext().getString(R.string.try_connect));
                    break;
                case WHAT_IS_INIT_LOADING:{
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                    intent.putExtra("msg","BoardCast_FlashUI_ShowLoading");
                    getContext().sendBroadcast(intent);
                }
                    break;

                case WHAT_IS_SYNC_SUCESS:
                    if (!DataStruct.isConnecting) break; // 同步中断线: 断线后清空的发送列表不算同步完成
                    // notifyConnected clears the send list and sends its own state and page
                    // broadcasts. The success toast and the two broadcasts below come after it.
                    notifyConnected();
                    ToolUitl.showShortToast(getContext(),getContext().getString(R.string.connect_success));
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                    intent.putExtra("msg","BoardCast_FlashUI_ConnectState");
                    intent.putExtra("state",true);
                    getContext().sendBroadcast(intent);
                    intent = new Intent();
                    intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                    intent.putExtra("msg","BoardCast_FlashUI_AllPage");
                    getContext().sendBroadcast(intent);
                    break;

                case WHAT_IS_CONNECT_Again:
                    break;
                case WHAT_IS_INPUTSOURCE:{
                    // Both SYS copies are written here, on the handler's thread, from the arg1
                    // that ProcessRcvData set.
                    DataStruct.RcvDeviceData.SYS.input_source =  msg.arg1;
                    DataStruct.SendDeviceData.SYS.input_source =  msg.arg1;
                    Intent intent_2 = new Intent();
                    intent_2.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                    intent_2.putExtra("msg","BoardCast_FlashUI_InputSource");
                    getContext().sendBroadcast(intent_2);
                }
                    break;


                case WHAT_IS_MUTE:{
                    Intent intent_2 = new Intent();
                    intent_2.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                    intent_2.putExtra("msg","BoardCast_FlashUI_HomePage");
                    getContext().sendBroadcast(intent_2);
                }
                    break;
                case WHAT_MUSIC:{
                    Intent intent_2 = new Intent();
                    intent_2.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                    intent_2.putExtra("msg","BoardCast_FlashUI_MusicPage");
                    getContext().sendBroadcast(intent_2);
                }
                    break;
                case WHAT_MUSIC_Process:{
                    Intent intent_2 = new Intent();
                    intent_2.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                    intent_2.putExtra("msg","BoardCast_FlashUI_Music_Process");
                    getContext().sendBroadcast(intent_2);
                }
                    break;
                case WHAT_FOLDER_INFO:{
                    Intent intent_2 = new Intent();
                    intent_2.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                    intent_2.putExtra("msg","BoardCast_FlashUI_Folder_Info");
                    getContext().sendBroadcast(intent_2);
                }
                    break;
            }
        }

    };

    /**
     * Tears down the link. Setting isConnecting to false stops the send thread from working the
     * queue, and setting U0RcvFrameFlg to 1 ends a sendLedPackage wait. The queue is emptied under
     * its lock, the UI gets a disconnected broadcast and a failure toast, and the chat service is
     * stopped and released.
     */
    public static void disconnectSet(){
        DataStruct.isConnecting = false;
        DataStruct.U0RcvFrameFlg = 1;
        DataStruct.U0SendFrameFlg = 0;
        synchronized (DataStruct.SendbufferList) { DataStruct.SendbufferList.clear(); }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
        intent.putExtra("msg","BoardCast_FlashUI_ConnectState");
        intent.putExtra("state",false);
        mContext.sendBroadcast(intent);
        ToolUitl.showShortToast(mContext,mContext.getString(R.string.data_fail));
        if(mChatService != null) {
            mChatService.stop();
            mChatService = null;
        }
    }

    /**
     * Receives BluetoothChatService callbacks. State changes become CONNECT_RIGHT or CONNECT_ERROR
     * on uiHandler, and read buffers go byte by byte into the parser.
     */
    private final Handler mHandlerOfSPP_LE = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case BluetoothChatService.MESSAGE_STATE_CHANGE: // 连接状态改变
                    switch (msg.arg1) {
                        case BluetoothChatService.STATE_CONNECTED: // 连接成功
                            Message message = Message.obtain();
                            message.what = WHAT_IS_CONNECT_RIGHT;
                            uiHandler.sendMessage(message);
                            break;
                        // STATE_NONE and STATE_FAILED are both treated as a lost link.
                        case BluetoothChatService.STATE_NONE:
                        case BluetoothChatService.STATE_FAILED:
                            Message message1 = Message.obtain();
                            message1.what = WHAT_IS_CONNECT_ERROR;
                            uiHandler.sendMessage(message1);
                            break;
                    }
                    break;
                case BluetoothChatService.MESSAGE_READ: { // 收到数据
                    // arg1 is the count of valid bytes in readBuf, and only those bytes are
                    // parsed.
                    byte[] readBuf = (byte[]) msg.obj;
                    int length = msg.arg1;

                    int i;
                    for (i = 0; i < length; i++) {
                        // Masking with 0xff turns signed bytes into 0..255, so they can match 0xA2
                        // and fit the checksum and length math.
                        ReceiveDataFromDevice((int) readBuf[i] & 0xff);
                    }
                }
                break;
            }
        }

    };

    /**
     * Public route to connected(), used by the sync-success message.
     */
    public static void notifyConnected(){
        connected();
    }
    /**
     *
     * @param num  字符串的长度
     * @param chars 存放的字符串数组
     * @return 格式化后的字符串
     */
    private static String getName(int num,int[] chars){
        // Each pair of ints becomes one backslash-u escape with four hex digits, the first int
        // being the high byte; 0x00, 0x41 become the escape for 0041, which decode turns into A.
        // intToHex returns an empty string for 0, so the added 00 keeps four digits per pair. An
        // odd trailing byte is ignored.
        String string = "";
        for (int i = 0; i < num / 2; i++) {
            string += "\\u";
            if (chars[2*i] == 0){
                string+="00";
            }
            string += intToHex(chars[2*i]);
            string += intToHex(chars[2*i+1]);
            if (chars[2*i+1]==0){
                string += "00";
            }
        }
        return decode(string);
    }
    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory(); // onDestroy 结束发送线程与接收器, 内存紧张时链接仍在用, 不在此调用
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG,"onUnbind()");
        return super.onUnbind(intent);
    }

    /**
     * Binder handed to bound clients. MyBinder declares no methods, so binding gives a client no
     * calls into the service.
     */
    private final IBinder binder = new MyBinder();
    public static BluetoothChatService getChatService() {
        return mChatService;
    }

    /**
     * Replaces the shared connection without stopping the old one; the connect receiver stops the
     * old one first.
     */
    public static BluetoothChatService setChatService(BluetoothChatService chatService) {
        mChatService = chatService;
        return mChatService;
    }

    public static Context getContext() {
        return mContext;
    }

    public static BluetoothAdapter getBluetoothAdapter(ServiceConn serviceConn) {
        return  serviceConn.mBluetoothAdapter;
    }

    public static BluetoothAdapter setBluetoothAdapter(ServiceConn serviceConn,BluetoothAdapter bluetoothAdapter) {
        serviceConn.mBluetoothAdapter = bluetoothAdapter;
        return serviceConn.mBluetoothAdapter;
    }

    /**
     * 把字符串中的Unicode转义序列解码为字符
     * @param unicodeStr
     * @return 解码后的字符串
     */
    public static String decode(String unicodeStr) {
        // Copies the string and replaces each backslash-u or backslash-U escape with the char its
        // four hex digits give. The test i < length - 5 ensures all four digits exist. An escape
        // that is not valid hex keeps its backslash, and scanning continues with the next char.
        if (unicodeStr == null)
            return null;
        StringBuffer retBuf = new StringBuffer();
        int maxLoop = unicodeStr.length();
        for (int i = 0; i < maxLoop; i++) {
            if (unicodeStr.charAt(i) == '\\') {
                if ((i < maxLoop - 5)
                        && ((unicodeStr.charAt(i + 1) == 'u') || (unicodeStr
                        .charAt(i + 1) == 'U')))
                    try {
                        retBuf
                                .append((char) Integer.parseInt(unicodeStr
                                                .substring(i + 2, i + 6),
                                        16));
                        // Together with the loop's own increment, this skips all six chars of the
                        // escape.
                        i += 5;
                    } catch (NumberFormatException localNumberFormatException) {
                        retBuf.append(unicodeStr.charAt(i));
                    }
                else
                    retBuf.append(unicodeStr.charAt(i));
            } else {
                retBuf.append(unicodeStr.charAt(i));
            }
        }
        return retBuf.toString();
    }

    public class MyBinder extends Binder {

    }

    /**
     * Saves the application context for the static helpers, then starts the send thread. sThread
     * is assigned before start(), so run() sees it as non-null.
     */
    private void initService() {
        mContext = getApplicationContext(); //拿到context对象
        (sThread = new Thread(sRunnable)).start();
    }

    /**
     * Builds the hex digits of n by repeated division and then reverses them: 10 gives 0A, 255
     * gives FF and 300 gives 12C. Zero gives an empty string, which getName pads.
     */
    private static String intToHex(int n) {
        StringBuffer s = new StringBuffer();
        String a;
        char[] b = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A',
                'B', 'C', 'D', 'E', 'F' };
        while (n != 0) {
            s = s.append(b[n % 16]);
            n = n / 16;
        }
        a = s.reverse().toString();
        if(!a.equals("")){
            if(a.length()<2){
                a ="0"+a;
            }
        }
        return a;
    }


    /**
     * Send thread loop, running until onDestroy sets sThread to null. While not connected it loops
     * back at once without sleeping. With queued frames, it sends the head, waits for the answer
     * and removes the head. With an empty queue, it calls Compared(true) and, while U0SendFrameFlg
     * is 0, sends one status poll and then sleeps 10 ms.
     */
    private Runnable sRunnable = new Runnable() {
        @Override
        public void run() {
            while (sThread != null) {
                if (!DataStruct.isConnecting) continue;
                if (!DataOptUtil_2.isListNull()) {
                    triggerListSend(ServiceConn.this);
                    synchronized (DataStruct.SendbufferList) { // 主线程的 clear 不能插在判空与 remove 之间
                        if (!DataOptUtil_2.isListNull())
                            DataStruct.SendbufferList.remove(0);
                    }
                    // Define.read_and_save is cleared before posting, so the sync message goes out
                    // once per drained batch.
                    if (DataOptUtil_2.isListNull()&&( Define.read_and_save)) {
                        Define.read_and_save = false;
                        Message msg = Message.obtain();
                        msg.what = WHAT_IS_SYNC_SUCESS;
                        uiHandler.sendMessage(msg);
                    }
                    continue;
                } else {
                    DataOptUtil_2.Compared(true);
                }
                // A missing send structure ends the thread, since the poll below writes into it.
                if(DataStruct.SendDeviceData == null) break;
                if(DataStruct.U0SendFrameFlg == 0){
                    triggerLedSend(ServiceConn.this);
                    try { Thread.sleep(10); } catch (InterruptedException e) { e.printStackTrace(); }
                }

            }
        }
    };





    /**
     * Sends the queue head and blocks the send thread until ProcessRcvData sets U0RcvFrameFlg or
     * the link drops. The head is only read here; sRunnable removes it after this method returns,
     * including after a timeout.
     */
    private void sendListPackage() {
        int i,j;
        // Both flags are cleared before writing, so only an answer that arrives after this send is
        // counted.
        clearRecFlag();
        DataStruct.U0SendFrameFlg = 0;
        DataStruct.U0RcvFrameFlg = 0;

        byte[] pack = null; // 列表首包, 与判空一起取
        synchronized (DataStruct.SendbufferList) { if (!DataOptUtil_2.isListNull()) pack = DataStruct.SendbufferList.get(0); }
        if (pack != null) APP_SendPack(pack, pack.length);
        i = 0;
        j = 0;

        //开始等待发送



        while(DataStruct.U0RcvFrameFlg==0 && DataStruct.isConnecting){

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                System.out.println("BUG sThread Delay Thread.sleep InterruptedException");
            }

            // Again_Send comes from a NAK, a bad checksum or a receive overflow. clearRecFlag
            // clears it again before the resend, so one request gives one resend.
            if(Again_Send){
                Again_Send = false;
                clearRecFlag();
                if(pack != null) {
                    System.out.println("BUG 佛昂了---->进来了呀---->");
                    APP_SendPack(pack, pack.length); // 设备要求重发: 立即重发

                }

            }
            // Each pass takes about 10 ms. After 501 passes the frame is resent, and j counts the
            // timeout. The first timeout only resends; the second, after about 10 s without an
            // answer, posts CONNECT_ERROR, broadcasts the error state and gives up.
            i++;
            if(i>500){//5秒没有响应
                System.out.println("BUG 佛昂了---->ßBT Send OutTimeCnt !!! =0");

                i=0;
                if (pack != null){
                    clearRecFlag();
                    APP_SendPack(pack, pack.length);
                }
                j++;
                if(j<2) continue;
                Message message = Message.obtain();
                message.what = WHAT_IS_CONNECT_ERROR;
                uiHandler.sendMessage(message);
                System.out.println("BUG sThread spp WHAT_IS_CONNECT_ERROR OutTimeCnt");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                intent.putExtra("msg","BoardCast_FlashUI_CongyinnectStateERROR");
                intent.putExtra("state",false);
                mContext.sendBroadcast(intent);
                break;
            }
        }

        return;
    }
    public static void triggerListSend(ServiceConn serviceConn) {
        serviceConn.sendListPackage();
    }

    /**
     * Builds the status poll (DataType 4, ChannelID 3, read, no data), whose reply is handled by
     * the channel 3 case of ProcessRcvData. It sends the poll through DataOptUtil_2.Send_to_data
     * and then waits for the answer.
     */
    private void sendLedPackage() {
        int i,j;

        DataStruct.SendDeviceData.FrameType = Define.FrameType_Send;
        DataStruct.SendDeviceData.DeviceID = 1;
        DataStruct.SendDeviceData.UserID = 0x00;
        DataStruct.SendDeviceData.DataType = 0x04;
        DataStruct.SendDeviceData.ChannelID = 3;
        DataStruct.SendDeviceData.DataID = Define.DataID_Read;
        DataStruct.SendDeviceData.PCFadeInFadeOutFlg = 0x00;
        DataStruct.SendDeviceData.PcCustom = 0x00;
        DataStruct.SendDeviceData.DataLen = 0;

        DataStruct.U0SendFrameFlg = 0;
        DataStruct.U0RcvFrameFlg = 0;

        // clearRecFlag also resets the parser, so a stale partial frame cannot complete this poll.
        clearRecFlag();

        DataOptUtil_2.Send_to_data( true);

        //开始等待发送
        i = 0;
        j = 0;
        // The link check sits inside this loop, so disconnectSet ends the wait either by clearing
        // isConnecting or by setting U0RcvFrameFlg.
        while(DataStruct.U0RcvFrameFlg==0){

            if (!DataStruct.isConnecting) {
                break;

            }

            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                System.out.println("BUG sThread bt pack LED_DATA  InterruptedException");
            }
            if(Again_Send){
                Again_Send = false;
                System.out.println("BUG ## Channel OutTimeCnt BTS_Again,LED_DATA Send again2");
                clearRecFlag();
                DataOptUtil_2.Send_to_data( true); // 设备要求重发: 立即重发
            }
            // A timeout comes after 401 passes of about 10 ms. Each timeout resends the poll, and
            // the fourth one, after about 16 s without an answer, reports the connection error.
            i++;
            if(i > 400){//4秒没有响应
                i = 0;
                clearRecFlag();

                DataOptUtil_2.Send_to_data( true);
                j++;
                if(j<4) continue;
                Message message = Message.obtain();
                message.what = WHAT_IS_CONNECT_ERROR;
                uiHandler.sendMessage(message);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.FLASHUI_BroadcastReceiver");
                intent.putExtra("msg","BoardCast_FlashUI_CongyinnectStateERROR");
                intent.putExtra("state",false);
                mContext.sendBroadcast(intent);
                System.out.println("BUG sThread spp WHAT_IS_CONNECT_ERROR LED_DATA");
                break;
            }
        }
    }

    public static void triggerLedSend(ServiceConn serviceConn) {
        serviceConn.sendLedPackage();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG,"onBind()");
        return binder;
    }

    /**
     * Starts the send thread before the receivers exist. The connect receiver listens only for the
     * app's own action and is not exported: on API 33 and later through RECEIVER_NOT_EXPORTED, and
     * below that by requiring the package's permission. The Bluetooth receiver listens for the
     * system ACTION_STATE_CHANGED broadcast.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initService();
        connect_broad_broadcastReceiver = new Connect_Broad_BroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.Connect_Broad_BroadcastReceiver");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(connect_broad_broadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        else registerReceiver(connect_broad_broadcastReceiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);

        blue_broadcastReceiver  = new Blue_BroadcastReceiver();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(blue_broadcastReceiver, intentFilter1);
        initHandlerService();
    }


    private Connect_Broad_BroadcastReceiver connect_broad_broadcastReceiver;

    private Blue_BroadcastReceiver blue_broadcastReceiver;



    /**
     * Setting sThread to null ends the send loop at its next check of the while condition; a send
     * already waiting finishes its wait first. Both receivers registered in onCreate are removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG,"onDestroy()");
        sThread = null;
        unregisterReceiver(connect_broad_broadcastReceiver);
        unregisterReceiver(blue_broadcastReceiver);
    }

}
