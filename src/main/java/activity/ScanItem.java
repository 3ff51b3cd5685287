/*
 * The scan button of the device list: a caption and a Fresco image, inflated into this view. Fresco
 * is started here, before the layout with its SimpleDraweeView inflates. Callers only set a click
 * listener on the whole item.
 */
package activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cyvotra.hy.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public class ScanItem extends RelativeLayout {
    public TextView txt_title;
    public SimpleDraweeView img_scan;

    public ScanItem(Context context) {
        super(context);
    }

    public ScanItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScanItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(context.getApplicationContext());
        LayoutInflater.from(context).inflate(R.layout.chs_viewitem_scaningitem, this);
        txt_title = findViewById(R.id.id_title);
        img_scan = findViewById(R.id.my_image);
    }
}
