package datastruct;

public class DataStruct_Ouput {
    //31 段 EQ 的 ISO 1/3 倍频程中心频率 Hz
    private static final int[] EQ_FREQ = {20, 25, 31, 40, 50, 63, 80, 100, 125, 160, 200, 250, 315, 400, 500,
            630, 800, 1000, 1250, 1600, 2000, 2500, 3150, 4000, 5000, 6300, 8000, 10000, 12500, 16000, 20000};

    public DataStruct_EQ[] EQ = new DataStruct_EQ[31];
    public int gain = 60;//输出页的最大值 60
    public int mute = 1;//1 不静音, 0 静音 (同 SYS.MainvolMuteFlg)
    public int polar = 0;//0 正相
    public int reduce_threshold = 0;//相位角 /2
    public int delay = 0;//48kHz 采样点
    public int h_filter = 0;//0 LR, 1 B, 2 BW
    public int l_filter = 0;
    public int h_level = 0;//0..7 = 6..48dB/oct
    public int l_level = 0;
    public int h_freq = 20;//高通默认是20Hz
    public int l_freq = 20000;//低通默认是20000Hz

    public int IN1_Vol, IN2_Vol, IN3_Vol, IN4_Vol, IN5_Vol, IN6_Vol, IN7_Vol;//混音 0..100
    public int IN8_Vol, IN9_Vol, IN10_Vol, IN11_Vol, IN12_Vol, IN13_Vol, IN14_Vol;

    public DataStruct_Ouput() {
        for (int i = 0; i < EQ.length; i++) {
            EQ[i] = new DataStruct_EQ();
            EQ[i].freq = EQ_FREQ[i];
            EQ[i].level = 600;//600 = 0dB
            EQ[i].bw = 25;//MacCfg.EQ_BW[25] = Q 4.258, 近 1/3 倍频程
        }
    }
}
