/*
 * Base for slider dialogs: initSeek sets the range, clamps the start value and routes the slider
 * and both step buttons into set, which clamps, moves the slider, then calls showValue and changed
 * in that order. Subclasses must set min or top before initSeek, because limit is computed there
 * from top and the slider max.
 */
package fragment.Dialog;

import android.annotation.SuppressLint;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import comon.Common;

import tool.LongCickButton;
import tool.MHS_SeekBar;

/*
 * 滑条 + 加减键 (长按连续) 对话框的共用部分: 值为滑条位置 0..max, 限制在 min..top 之间.
 * 子类在 showValue 里显示数值, 在 changed 里保存或回调.
 */
@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
public abstract class SeekValueDialogFragment extends DialogFragment
{
	protected MHS_SeekBar seekBar;
	protected int progress = 0;
	protected int min = 0;
	// Subclass upper bound on the position; the bound actually enforced is limit, the smaller of
	// this and the slider max.
	protected int top = Integer.MAX_VALUE;
	// Fixed in initSeek; clamp depends on it, so clamping only works after initSeek has run.
	private int limit;

	abstract void showValue(int progress);

	abstract void changed(int progress, boolean fromUser);

	View inflate(LayoutInflater inflater, ViewGroup container, int layout) {
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		return inflater.inflate(layout, container, false);
	}

	/*
	 * 绑定滑条, 加减键与关闭键, 并显示初值
	 */
	void initSeek(View v, int seek, int sub, int inc, int exit, int max, int value) {
		seekBar = v.findViewById(seek);
		seekBar.setProgressMax(max);
		// Example: top 200 with max 240 gives limit 200, so the + key stops at 200.
		limit = Math.min(top, max);
		progress = clamp(value);
		seekBar.setProgress(progress);
		// showValue runs for the start value but changed does not, so the subclass reports only
		// later moves.
		showValue(progress);
		seekBar.setOnSeekBarChangeListener(new MHS_SeekBar.OnMSBSeekBarChangeListener() {
			@Override
			public void onProgressChanged(MHS_SeekBar seekBar, int p, boolean fromUser) {
				set(p, fromUser);
			}
		});
		initStep(v.findViewById(sub), -1);
		initStep(v.findViewById(inc), 1);
		v.findViewById(exit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				getDialog().cancel();
			}
		});
	}

	// A tap steps once; a long press calls setStart and then each onLongTouch steps again, with
	// Common.LongClickEventTimeMax passed as the repeat interval.
	private void initStep(final LongCickButton button, final int step) {
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				set(progress + step, false);
			}
		});
		button.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View view) {
				button.setStart();
				// Returning false leaves the long press unhandled, so Android still delivers a
				// click when the finger lifts.
				return false;
			}
		});
		button.setOnLongTouchListener(new LongCickButton.LongTouchListener() {
			@Override
			public void onLongTouch() {
				set(progress + step, false);
			}
		}, Common.LongClickEventTimeMax);
	}

	// Example: min 0, limit 240: -1 gives 0 and 250 gives 240; if min exceeds limit, min wins
	// because max is applied last.
	private int clamp(int p) {
		return Math.max(min, Math.min(limit, p));
	}

	// Slider drags and key steps both pass through here; key steps report fromUser as false.
	private void set(int p, boolean fromUser) {
		progress = clamp(p);
		seekBar.setProgress(progress);
		showValue(progress);
		changed(progress, fromUser);
	}
}
