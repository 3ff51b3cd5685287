/*
 * Compound mixer row that inflates its layout into itself and exposes a channel label, a value
 * button, an MHS_SeekBar and two LongCickButton step buttons as public fields, leaving all value
 * handling and listener wiring to the owning code.
 */
package Item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvotra.hy.R;

import tool.LongCickButton;
import tool.MHS_SeekBar;

public class MixerItem extends LinearLayout {
    public LinearLayout ly_mixer;
    public MHS_SeekBar mhs_seekBar;
    public TextView     txt_ch;
    public Button       btn_val;
    public LongCickButton btn_sub;
    public LongCickButton btn_inc;

    /**
     * Skips init, so no layout is inflated and every field stays null.
     */
    public MixerItem(Context context) {
        super(context);
    }

    public MixerItem(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public MixerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflating with this view as root attaches the layout's views as its children, which is what
     * lets the findViewById calls below find them.
     */
    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_mixer_item,this);
        ly_mixer    = findViewById(R.id.id_ly);
        mhs_seekBar = findViewById(R.id.id_output_volume);
        txt_ch      = findViewById(R.id.id_b_ch);
        btn_val     = findViewById(R.id.id_b_val);
        btn_sub = findViewById(R.id.id_b_dialog_sub);
        btn_inc = findViewById(R.id.id_b_dialog_inc);
    }
}
