/*
 * Compound crossover row that inflates its layout into itself and exposes the channel name and the
 * high- and low-pass filter, slope and frequency buttons as public fields, leaving all value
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

public class XoverItem extends LinearLayout {
    public LinearLayout ly_xover;
    public TextView CH;
    public Button HP_Filter,HP_Level,HP_Freq;
    public Button LP_Filter,LP_Level,LP_Freq;

    public XoverItem(Context context) {
        super(context);
    }

    public XoverItem(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public XoverItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_xover_item,this);
        ly_xover    = findViewById(R.id.id_ly);
        CH          = findViewById(R.id.id_b_ch_name);
        HP_Filter   = findViewById(R.id.id_b_hp_filter);
        HP_Level    = findViewById(R.id.id_b_hp_level);
        HP_Freq     = findViewById(R.id.id_b_hp_freq);
        LP_Filter   = findViewById(R.id.id_b_lp_filter);
        LP_Level    = findViewById(R.id.id_b_lp_level);
        LP_Freq     = findViewById(R.id.id_b_lp_freq);
    }
}
