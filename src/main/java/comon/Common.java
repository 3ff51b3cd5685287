/*
 * Shared static selection of the output channel and mixer input being edited.
 */
package comon;

import datastruct.MacCfg;

public class Common {
    public static int OutputChannel = 0;//当前输出通道 0..9
    public static int IutputChannel = 0;//当前混音输入 0..13
    public static final int LongClickEventTimeMax = MacCfg.LongClickEventTimeMax;
}
