/*
 * Holds system-wide settings as plain ints: source and volumes, effect and power modes, a speaker
 * type code for each of twelve outputs, noise options and a 7 by 16 user group table. Only the
 * mute flag and the first ten speaker types start non-zero.
 */
package datastruct;

public class DataStruct_System {
    public int input_source;
    /**
     * Starts at 1 rather than Java's default of 0.
     */
    public int MainvolMuteFlg = 1;
    public int main_vol;
    public int SysCurProID;
    public int SourceDefine;
    public int AUX_VOL;
    public int BT_VOL;
    public int High_VOL;
    public int Coaxial_VOL;
    public int Player_VOL;

    public int none1;
    public int none2;
    public int none3;
    public int none4;
    public int none5;

    public int SYS_CH_modle;
    public int none7;
    public int CEffect;
    public int SEffect;

    public int language;
    public int Shutdowndelay;
    public int Playbackmode;
    public int Waitmode;

    public int out1_spk_type = 1;//低频
    public int out2_spk_type = 7;
    public int out3_spk_type = 2;//中频
    public int out4_spk_type = 8;
    public int out5_spk_type = 3;//高频
    public int out6_spk_type = 9;
    public int out7_spk_type = 15;//SW
    public int out8_spk_type = 18;//MID
    public int out9_spk_type = 22;//TW3.5
    public int out10_spk_type = 23;
    public int out11_spk_type;
    public int out12_spk_type;//HDMI

    public int Reverse;
    public int Noise;
    public int NoiseGate;
    public int noisegate_t;
    /**
     * Seven rows of sixteen ints, all zero at construction.
     */
    public int UserGroup[][]=new int[7][16];
}
