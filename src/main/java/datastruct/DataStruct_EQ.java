/*
 * Plain holder for one equalizer band's int settings, with no logic.
 */
package datastruct;

public class DataStruct_EQ {
    public int type;
    public int freq;
    public int bw;
    public int shf_db;
    public int level;
}
