/*
 * Bundles the received data buffer with per-channel input and output settings, system settings and
 * player state. The constructor fills every channel slot, and the static frame-header fields are
 * shared by all instances.
 */
package datastruct;

import comon.Define;

public class Data {
    public int[] DataBuf;//接收到的总数据
    public static int FrameType = Define.FrameType_Send;
    public static int DataLen = 8;
    public static int DataID = 0;
    public static int DataType = 4;
    public static int CheckSum;
    public static int UserID = 0;
    public static int DeviceID = 1;
    public static int ChannelID = 3;

    public static int PCFadeInFadeOutFlg = 6;
    public static int FrameEnd = Define.FrameEnd;
    public static int PcCustom = 0;//switch pc上位机
    /**
     * Buffer capacity; DataBuf gets 16 extra slots beyond it, so it holds 2064 ints.
     */
    public static final int U0DataLen = 2048;

    public DataStruct_Ouput[] OUT_CH;
    public DataStruct_Input[] IN_CH;
    public DataStruct_System SYS;
    public DataStruct_Music PLAYER;
    public Data() {

        DataBuf =new int[U0DataLen + 16];
        OUT_CH =new  DataStruct_Ouput[Define.MAX_CH];//输出
        IN_CH = new DataStruct_Input[Define.MAX_CH];//输入
        SYS = new DataStruct_System();
        PLAYER = new DataStruct_Music();

        // Both loops fill every slot, so callers can index any channel below Define.MAX_CH without
        // a null check.
        for (int i = 0; i < Define.MAX_CH; i++) {
            IN_CH[i] = new DataStruct_Input();
        }
        for (int k = 0; k < Define.MAX_CH; k++) {
            OUT_CH[k] = new DataStruct_Ouput();
        }
    }
}
