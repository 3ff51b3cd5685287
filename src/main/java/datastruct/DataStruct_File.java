/*
 * Holds a file name as int codes, with its length and type.
 */
package datastruct;

public class DataStruct_File {
    public int filenameLength;
    public int[] filename = new int[256];
    public int fileType;
}
