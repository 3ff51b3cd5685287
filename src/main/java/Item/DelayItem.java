/*
 * Compound row view that inflates a delay layout into itself and exposes its name, milliseconds
 * and centimetres buttons as public fields, so the owning code sets their text and listeners
 * directly.
 */
package Item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cyvotra.hy.R;

public class DelayItem extends LinearLayout {
    public Button btn_output_name;
    public Button btn_output_ms,btn_output_cm;

    /**
     * Only the constructors taking attributes call init, so a row built here has no children and
     * all button fields stay null.
     */
    public DelayItem(Context context) {
        super(context);
    }

    public DelayItem(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public DelayItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.layout_delay_item,this);
        btn_output_name = findViewById(R.id.id_btn_output_name);
        btn_output_ms = findViewById(R.id.id_btn_output_delay_ms);
        btn_output_cm = findViewById(R.id.id_btn_output_delay_cm);
    }
}
