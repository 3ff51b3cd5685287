/*
 * Both reporting buttons send state true, so the listener tells reset from clear only by the data
 * value, 0 or 1; the third button only closes.
 */
package fragment.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvotra.hy.R;

/*
 * 输出复位确认: 复位 = (0, true) 恢复默认喇叭类型, 清除 = (1, true) 清空喇叭类型, 取消不回调.
 */
public class ResetDialogFragment extends ClickDialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflate(inflater, container, R.layout.dialog_reset);
		view.findViewById(R.id.id_b_reset).setOnClickListener(choice(0, true));
		view.findViewById(R.id.id_b_clear).setOnClickListener(choice(1, true));
		view.findViewById(R.id.id_b_cancel).setOnClickListener(close);
		return view;
	}
}
