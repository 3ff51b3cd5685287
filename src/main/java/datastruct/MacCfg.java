/*
 * Static configuration: fixed channel and mixer counts, name tables and limits, plus mutable
 * per-channel speaker type, link and selection state that the pages share.
 */
package datastruct;

public class MacCfg {
    public static final int OUT_CH_MAX_USE = 10;//使用的输出通道数
    public static final int OUT_MIXER_USE = 14;//混音输入数 IN1..IN14
    public static final int MaxOupputNameLinkGroup = 25;//10 个通道最多 5x5 组可链接
    public static final int DelayMAX = 960;//最大延时，48kHz 采样点 (20ms); a chosen value
    public static final int LongClickEventTimeMax = 100;//长按连续触发间隔 ms (a chosen value)

    /**
     * Holds the same array object as activity.Main.EQ_BW, so a change through either name is seen
     * by both; SetEQFreqBWGainDialogFragment indexes it with a slider position 0..length-1.
     */
    public static final double[] EQ_BW = activity.Main.EQ_BW;//Q 值表
    public static final double[] CCar = {2.0};//车厢尺寸 m (a chosen value)

    /**
     * Indexed by channel 0..9; its 10 entries match OUT_CH_MAX_USE, as mixerName's 14 match
     * OUT_MIXER_USE.
     */
    public static final String[] outputName = {"CH1", "CH2", "CH3", "CH4", "CH5", "CH6", "CH7", "CH8", "CH9", "CH10"};
    public static final String[] mixerName = {"IN1", "IN2", "IN3", "IN4", "IN5", "IN6", "IN7",
            "IN8", "IN9", "IN10", "IN11", "IN12", "IN13", "IN14"};

    //输出喇叭类型，初值同 DataStruct_System out1..out10_spk_type
    public static int[] ChannelType = {1, 7, 2, 8, 3, 9, 15, 18, 22, 23};
    /**
     * One zero-initialised slot per output channel, sized by OUT_CH_MAX_USE.
     */
    public static int[] ChannelNum = new int[OUT_CH_MAX_USE];
    public static int[] ChannelNumList = new int[26];
    public static int[] ChannelArray = new int[13];
    public static int[][] ChannelLinkBuf = new int[MaxOupputNameLinkGroup][2];
    public static int ChannelLinkCnt = 0;
    public static int ChannelConOPT = 0;
    public static int ChannelConFLR = 0;
    public static int ChannelConRLR = 0;
    public static int ChannelConSLR = 0;
    public static boolean bool_OutChLink = false;
    public static boolean bool_OutChLeftRight = false;

    public static int EQ_Num = 0;//当前 EQ 段 0..30
    public static boolean Encrypt = false;
    public static int USER_ID = 0;
    public static int CurrentID = 0;
    public static int main_vol_temp = 0;
    public static int mute_temp = 0;
    public static int inputsource_temp = 0;
    public static boolean main_vol_change = false;
    public static int main_vol_change_temp = 0;
    public static boolean playerFeatures = false;
}
