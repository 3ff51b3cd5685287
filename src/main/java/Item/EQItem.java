/*
 * Compound EQ band strip that inflates its layout into itself and exposes the band number, gain,
 * frequency and Q buttons, the vertical EQ_SeekBar and the reset icon with its holder as public
 * fields, leaving all value handling and listener wiring to the owning code.
 */
package Item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cyvotra.hy.R;

import tool.EQ_SeekBar;

public class EQItem extends LinearLayout {
    public Button      B_ID;
    public Button      B_Gain;
    public Button      B_Freq;
    public Button      B_BW;
    public EQ_SeekBar  MVS_SeekBar;
    public ImageView   img_ResetEQ;
    public LinearLayout LY_ResetEQ;

    /**
     * Skips init, so no layout is inflated and every field stays null.
     */
    public EQItem(Context context) {
        super(context);
    }

    public EQItem(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public EQItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.chs_viewitem_eqitem,this);
        B_ID        = findViewById(R.id.id_tv_id_equalizer_one_1);
        B_Gain      = findViewById(R.id.id_tv_gain_equalizer_one_1);
        B_Freq      = findViewById(R.id.id_tv_freq_equalizer_one_1);
        B_BW        = findViewById(R.id.id_tv_q_equalizer_one_1);
        MVS_SeekBar = findViewById(R.id.id_mvs_equalizer_one_1);
        img_ResetEQ = findViewById(R.id.id_tv_reset_eqg_one_1);
        LY_ResetEQ  = findViewById(R.id.id_ly_reset_eqg_one_1);
    }
}
