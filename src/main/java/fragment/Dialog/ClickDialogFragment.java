/*
 * Base for choice dialogs: subclasses build their view through inflate and wire buttons to
 * choice(data, state) or close, and the one shared listener receives the pair just before the
 * dialog cancels.
 */
package fragment.Dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/*
 * 按键选择对话框的共用部分: 无标题透明窗口, 选择时回调 (选项, 状态) 后关闭; 监听在 show() 之后设置.
 */
@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
public abstract class ClickDialogFragment extends DialogFragment
{
	public interface SetOnClickDialogListener
	{
		public void onClickDialogListener(int data,boolean state);
	}

	// Null until set; choice buttons then only close the dialog.
	private SetOnClickDialogListener mSetOnClickDialogListener;

	public void OnSetOnClickDialogListener(SetOnClickDialogListener l)
	{
		mSetOnClickDialogListener = l;
	}

	// Called from a subclass's onCreateView, where getDialog already exists, so the window is
	// styled before the view is returned.
	View inflate(LayoutInflater inflater, ViewGroup container, int layout) {
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		return inflater.inflate(layout, container, false);
	}

	// 点击关闭对话框
	final View.OnClickListener close = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			getDialog().cancel();
		}
	};

	// 点击回调 (data, state) 后关闭对话框
	View.OnClickListener choice(final int data, final boolean state) {
		return new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mSetOnClickDialogListener != null) {
					mSetOnClickDialogListener.onClickDialogListener(data, state);
				}
				getDialog().cancel();
			}
		};
	}
}
