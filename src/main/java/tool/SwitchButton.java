/*
 * An on/off switch: a rounded track with its thumb on the right while on. A tap flips it and tells
 * the listener; setToggleOn/setToggleOff only set the state shown, without telling the listener.
 */
package tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cyvotra.hy.R;

public class SwitchButton extends View {

	private boolean toggleOn = false;
	private OnToggleChanged listener;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public interface OnToggleChanged {
		void onToggle(boolean on);
	}

	public SwitchButton(Context context) {
		this(context, null);
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setClickable(true);
	}

	public void setOnToggleChanged(OnToggleChanged l) {
		listener = l;
	}

	public void setToggleOn() {
		toggleOn = true;
		invalidate();
	}

	public void setToggleOff() {
		toggleOn = false;
		invalidate();
	}

	@Override
	public boolean performClick() {
		toggleOn = !toggleOn;
		invalidate();
		if (listener != null) listener.onToggle(toggleOn);
		return super.performClick();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float h = getHeight(), w = getWidth(), r = h / 2;
		paint.setColor(getResources().getColor(toggleOn ? R.color.switch_on : R.color.switch_off, null));
		canvas.drawRoundRect(0, 0, w, h, r, r, paint);
		paint.setColor(getResources().getColor(R.color.white, null));
		canvas.drawCircle(toggleOn ? w - r : r, r, r - 3, paint);
	}
}
