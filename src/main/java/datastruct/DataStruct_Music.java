/*
 * Holds player state: playback position, current track text, up to ten file entries, and album and
 * artist metadata as int-code arrays with separate lengths.
 */
package datastruct;

public class DataStruct_Music {
    public int current_list;
    public int current_parameter;
    public int current_ID;
    public int current_operation;
    public int current_page_id;
    public int current_page_count;
    public int Decoder_type;
    public int Sample_rate_type;
    public int play_state;
    public int play_model;
    public int current_duration;
    public int total_duration;
    public int file_type;
    public int[] filename=new int[256];
    public String current_file_name;
    public String current_singer_name;
    public String current_title_name;
    public int filenumber;
    public int current_highlight_id;
    public int hierarchy;
    public int foldername_length;
    public String[] folder_name=new String[10];

    /**
     * The constructor creates each of these ten entries so none is null, while folder_name's ten
     * strings start as null.
     */
    public DataStruct_File FileInfo[]=new DataStruct_File[10];

    /**
     * Fixed at 128 slots; the matching length fields are separate and are not checked against this
     * size here.
     */
    public int[] meta_album=new int[128];
    public int[] meta_artist=new int[128];
    public int album_length;
    public int artist_length;
    public int isHiRes;

    public DataStruct_Music() {
            for(int i=0;i<10;i++) {
                FileInfo[i] = new DataStruct_File();
            }

    }
}
