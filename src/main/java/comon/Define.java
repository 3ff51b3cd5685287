package comon;

public class Define {
    public static final int MAX_CH = 10;//输出/输入通道数

    //帧头 A2 A2 A2 FrameStar，帧尾 FrameEnd
    //FrameStar is a chosen value; the DSP stand-in in stubs/ sends it.
    public static final int FrameStar = 0xA5;
    public static final int FrameEnd = 0xAA;
    //帧类型: app 发出的请求 (读/写) 与设备的回复; 读写由 DataID 区分 (状态查询用 DataID 2)
    //FrameType_Send and the DataIDs are a chosen convention; the DSP stand-in in stubs/ follows it.
    public static final int FrameType_Send = 0xB4;
    public static final int FrameType_Data = 0x66;
    public static final int FrameType_Ack = 0x64;
    public static final int FrameType_Nak = 0x65;
    public static final int DataID_Write = 1;
    public static final int DataID_Read = 2;

    //Bluetooth name filters: a DSP's name contains DSP_HDX and neither DSP_HDAPP nor DSP_BLE.
    //Chosen values; the DSP stand-in in stubs/ is named to pass them.
    public static final String DSP_HDX = "DSP-HDX";
    public static final String DSP_HDAPP = "HDAPP";
    public static final String DSP_BLE = "BLE";

    //The device's version string must contain MCUString, or the link is refused.
    //A chosen value; the DSP stand-in in stubs/ answers with a version holding it.
    public static final String MCUString = "DSP-MCU";
    public static String DeviceVerString = "";

    public static int bool_is_list = 0;
    public static volatile boolean read_and_save = false;

    //喇叭类型 父类型 -> 子类型 表 (empty, so only the same type twice is blocked)
    public static final int[] typeArray = {};
    public static final int[][] typeChildArray = {};
}
