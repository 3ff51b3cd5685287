/*
 * Process-wide static state: four device-data copies, a per-channel EQ gain buffer, the frame send
 * queue, and receive/send counters and flags.
 */
package datastruct;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import comon.Define;

public class DataStruct {
    public static Data RcvDeviceData = new Data();//接收/编辑中的数据
    public static Data SendDeviceData = new Data();
    public static Data DefaultDeviceData = new Data();//恢复默认时使用
    public static Data BufDeviceData = new Data();//EQ by pass 缓存

    /**
     * Indexed [channel][band], with Define.MAX_CH rows of 31; the static block sets every entry to
     * 600, which DataStruct_Ouput treats as 0 dB.
     */
    public static int[][] GainBuf = new int[Define.MAX_CH][31];

    //待发送的帧，发送线程与 UI 线程共用
    public static final List<byte[]> SendbufferList = new CopyOnWriteArrayList<>();

    public static boolean U0HeadFlg = false;
    public static int U0HeadCnt = 0;
    public static int U0DataCnt = 0;
    public static volatile int U0RcvFrameFlg = 0;
    public static volatile int U0SendFrameFlg = 0;
    public static volatile boolean isConnecting = false;

    static {
        for (int[] row : GainBuf) {
            java.util.Arrays.fill(row, 600);
        }
    }
}
