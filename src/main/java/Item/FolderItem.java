/*
 * Compound view that inflates a folder layout into itself and publishes its container, icon and
 * name label as public fields for the owning code to fill in and attach listeners to.
 */
package Item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvotra.hy.R;

public class FolderItem extends LinearLayout {
    public ImageView img_folder;
    public LinearLayout ly_folder;
    public TextView txt_folder_name;


    /**
     * This constructor skips init, so the layout is not inflated and the public fields stay null.
     */
    public FolderItem(Context context) {
        super(context);
    }

    public FolderItem(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FolderItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_floder_item,this);
        ly_folder = findViewById(R.id.id_ly);
        txt_folder_name = findViewById(R.id.id_folder_name);
        img_folder = findViewById(R.id.img_floder);
    }


}
