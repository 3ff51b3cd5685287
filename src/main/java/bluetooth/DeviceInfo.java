/*
 * Looks up the name, address and container views of one device row. The passed view must come from
 * a layout that holds those ids.
 */
package bluetooth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyvotra.hy.R;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
	public View contentview;
	public LinearLayout LY;
	public TextView Name;
	public TextView ID;

	public DeviceInfo(View view) {
		contentview = view;
		Name = contentview.findViewById(R.id.id_name);
		ID = contentview.findViewById(R.id.id_id);
		LY = contentview.findViewById(R.id.id_ly);

	}
}
