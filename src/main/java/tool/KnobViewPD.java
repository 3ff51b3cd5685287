/*
 * Rotary knob for the main volume: a dial with an arc that covers progress/max of a 270 degree
 * sweep. Turning it by touch reports the new value; setMax/setProgress only redraw and never call
 * the listener (HomeFragment calls them from inside its own listener).
 */
package tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyvotra.hy.R;

@SuppressLint("ClickableViewAccessibility")
public class KnobViewPD extends View {

	/**
	 * Android angles run clockwise from 3 o'clock, so the sweep runs from 135° at the lower left
	 * to 405° at the lower right.
	 */
	private static final float START_ANGLE = 135;	// 起点在左下方
	private static final float SWEEP_ANGLE = 270;	// 总扫过角度

	/**
	 * Always above 0, because setMax ignores 0 and negative values; the divisions in onDraw and
	 * progressAt rely on that.
	 */
	private int mMax = 100;
	/**
	 * Kept within 0..mMax by setMax, setProgress and progressAt.
	 */
	private int mProgress = 0;

	private Paint mDialPaint;
	private Paint mTrackPaint;
	private Paint mArcPaint;
	private final RectF mArcRect = new RectF();

	private OnProgressChangeListener mOnProgressChangeListener = null;

	/**
	 * onProgressChanged comes only from a touch move, so fromUser is always true; the start and
	 * stop calls bracket each gesture.
	 */
	public interface OnProgressChangeListener {
		void onProgressChanged(KnobViewPD knobProgressBar, boolean fromUser, int progress);

		void onStartTrackingTouch(KnobViewPD knobProgressBar, int progress);

		void onStopTrackingTouch(KnobViewPD knobProgressBar, int progress);
	}

	public KnobViewPD(Context context) {
		super(context);
		init();
	}

	public KnobViewPD(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KnobViewPD(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	private void init() {
		mDialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mDialPaint.setColor(getResources().getColor(R.color.knob_dial, null));
		mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mTrackPaint.setStyle(Paint.Style.STROKE);
		mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
		mTrackPaint.setColor(getResources().getColor(R.color.knob_track, null));
		// Copies the track's stroke style and round cap, so only the color differs.
		mArcPaint = new Paint(mTrackPaint);
		mArcPaint.setColor(getResources().getColor(R.color.knob_progress, null));
	}

	public void setProgressChangeListener(OnProgressChangeListener l) {
		mOnProgressChangeListener = l;
	}

	public void setMax(int max) {
		if (max > 0 && max != mMax) {
			mMax = max;
			// Lowering the max pulls the value down with it; raising the max keeps the value, so
			// the arc gets shorter.
			if (mProgress > mMax) mProgress = mMax;
			invalidate();
		}
	}

	public void setProgress(int progress) {
		progress = Math.max(0, Math.min(mMax, progress));
		// An unchanged value skips the redraw.
		if (progress != mProgress) {
			mProgress = progress;
			invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Everything scales from the smaller side: a 240 px square gets stroke 20, arc radius 100
		// and dial radius 80.
		float size = Math.min(getWidth(), getHeight());
		float stroke = size / 12;
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		float r = size / 2 - stroke;
		mTrackPaint.setStrokeWidth(stroke);
		mArcPaint.setStrokeWidth(stroke);
		canvas.drawCircle(cx, cy, r - stroke, mDialPaint);
		mArcRect.set(cx - r, cy - r, cx + r, cy + r);
		canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE, false, mTrackPaint);
		// The arc covers progress/max of 270°, so 25 of 100 sweeps 67.5°.
		canvas.drawArc(mArcRect, START_ANGLE, SWEEP_ANGLE * mProgress / mMax, false, mArcPaint);
		// 指针
		double a = Math.toRadians(START_ANGLE + SWEEP_ANGLE * mProgress / mMax);
		canvas.drawLine(cx, cy, cx + (float) (Math.cos(a) * (r - stroke * 2)),
				cy + (float) (Math.sin(a) * (r - stroke * 2)), mArcPaint);
	}

	// 触点相对圆心的角度换算成进度; 在扫过范围外的死区里, 贴向较近的一端
	private int progressAt(float x, float y) {
		double deg = Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
		// rel is the angle clockwise from the start, in 0..360; adding 720 keeps it positive
		// before %, since atan2 gives −180..180.
		double rel = (deg - START_ANGLE + 720) % 360;
		if (rel > SWEEP_ANGLE) {
			// The dead zone is 270..360, split at 315. A touch straight below the centre has deg
			// 90 and rel 315, which is not above 315, so it gives max.
			rel = rel > (SWEEP_ANGLE + 360) / 2 ? 0 : SWEEP_ANGLE;
		}
		// A touch straight above the centre has deg −90 and rel 135, half the sweep, so it gives
		// 50 of 100.
		return (int) Math.round(rel / SWEEP_ANGLE * mMax);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// Stops parent scroll views from taking the gesture once it begins on the knob.
				getParent().requestDisallowInterceptTouchEvent(true);
				if (mOnProgressChangeListener != null)
					mOnProgressChangeListener.onStartTrackingTouch(this, mProgress);
				break;
			case MotionEvent.ACTION_MOVE:
				int p = progressAt(event.getX(), event.getY());
				// 不允许从最大直接跳到 0 (或反之)
				if (p != mProgress && Math.abs(p - mProgress) <= mMax / 2) {
					mProgress = p;
					invalidate();
					if (mOnProgressChangeListener != null)
						mOnProgressChangeListener.onProgressChanged(this, true, mProgress);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (mOnProgressChangeListener != null)
					mOnProgressChangeListener.onStopTrackingTouch(this, mProgress);
				break;
		}
		// Claims every gesture, including ones that start in the corners outside the dial.
		return true;
	}
}
