/*
 * Two copy directions and a cancel: each copy button reports its fixed pair through
 * ClickDialogFragment.choice and closes, while cancel and exit share the close listener.
 */
package fragment.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cyvotra.hy.R;

/*
 * 链接左右声道前选择复制方向: btn0 = (0, true) 左复制到右, btn1 = (1, false) 右复制到左.
 * 回调即表示开始链接, 所以 btn2 与退出只关闭, 不回调.
 */
public class LinkDataCoypLeftRight_DialogFragment extends ClickDialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflate(inflater, container, R.layout.dialog_link_copy_leftright);
		view.findViewById(R.id.id_chs_dialog_btn0).setOnClickListener(choice(0, true));
		view.findViewById(R.id.id_chs_dialog_btn1).setOnClickListener(choice(1, false));
		Button cancel = view.findViewById(R.id.id_chs_dialog_btn2);
		// Only the cancel button is tinted red; the copy buttons keep the layout's color.
		cancel.setTextColor(getResources().getColor(R.color.red));
		cancel.setOnClickListener(close);
		view.findViewById(R.id.id_chs_dialog_exit).setOnClickListener(close);
		return view;
	}
}
