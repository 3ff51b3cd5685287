/*
 * Button that repeats while held: after the caller's onLongClick calls setStart(), it calls
 * LongTouchListener.onLongTouch() on the UI thread every `time` ms until the finger lifts.
 */
package tool;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Button;

@SuppressLint({"AppCompatCustomView", "ClickableViewAccessibility"})
public class LongCickButton extends Button {

	private LongTouchListener mListener = null;
	// Repeat interval in ms, used both for the first delay after setStart and between calls.
	private int mTime = 100;
	// stop() clears it, and run() checks it before calling the listener or posting again.
	private boolean mRepeating = false;
	// Bound to the main looper, so onLongTouch runs on the UI thread.
	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public interface LongTouchListener {
		void onLongTouch();
	}

	private final Runnable mRepeat = new Runnable() {
		@Override
		public void run() {
			if (!mRepeating) return;
			if (mListener != null) mListener.onLongTouch();
			// Re-posts itself, so calls keep coming every mTime ms until stop removes it.
			mHandler.postDelayed(this, mTime);
		}
	};

	public LongCickButton(Context context) {
		super(context);
	}

	public LongCickButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LongCickButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setOnLongTouchListener(LongTouchListener listener, int time) {
		mListener = listener;
		mTime = time;
	}

	// 开始连续触发, 直到松手
	public void setStart() {
		mRepeating = true;
		// Removing a pending run first stops a second setStart from running two chains at once.
		mHandler.removeCallbacks(mRepeat);
		mHandler.postDelayed(mRepeat, mTime);
	}

	private void stop() {
		mRepeating = false;
		mHandler.removeCallbacks(mRepeat);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only UP and CANCEL stop the repeat; every event still goes on to Button for its normal
		// click handling.
		if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
			stop();
		}
		return super.onTouchEvent(event);
	}

	@Override
	protected void onDetachedFromWindow() {
		// Ends the chain when the view leaves the window, so no calls go on for a detached view.
		stop();
		super.onDetachedFromWindow();
	}
}
