/*
 * Compound output-channel row that inflates its layout into itself and exposes the seek bar,
 * channel, value, mute, polarity and type controls plus the mute container as public fields. The
 * class keeps no state of its own, so the owning code reads and updates these views directly.
 */
package Item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvotra.hy.R;

import tool.MHS_SeekBar;

public class OutputItem extends LinearLayout {
    public MHS_SeekBar seekBar;
    public LinearLayout ly_output;
    public Button CH,sub_polar,btn_type;
    public TextView Val;
    public Button Mute;
    public Button Polar;

    public LinearLayout LY_Mute;

    /**
     * Unlike the attribute constructors, this one never calls init, so none of the child fields
     * are assigned.
     */
    public OutputItem(Context context) {
        super(context);
    }

    public OutputItem(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public OutputItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_output_item,this);
        seekBar     = findViewById(R.id.id_output_volume);
        ly_output   = findViewById(R.id.id_ly);
        CH          = findViewById(R.id.id_b_ch);
        Val         = findViewById(R.id.id_b_val);
        Mute        = findViewById(R.id.id_b_mute);
        Polar       = findViewById(R.id.id_b_polar);
        LY_Mute     = findViewById(R.id.id_ly_mute);
        sub_polar   = findViewById(R.id.id_ch_polar);
        btn_type    = findViewById(R.id.id_ch_type);
    }
}
