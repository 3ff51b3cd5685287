/*
 * Draws a vertical slider by hand. barLong and thumbCenterY turn mCurrentProgress into a position,
 * and both onDraw and the touch code use them. A drag only changes the value when it starts within
 * one thumb height of the thumb centre; each move then maps the finger's y back to a value, clamps
 * it, reports it and redraws.
 */
package tool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyvotra.hy.R;

/* 类解析
 * 类名 EQ_SeekBar
 * 功能: 继承View, 竖直的 MHS_SeekBar: 自绘进度条与滑块, 0 在底部, 最大值在顶部
 * 接口函数：public void setProgress（ int ） 设定显示进度, 不回调监听
 * public void setProgressMax（ int ） 设定进度条最大值，默认60
 * 回调接口函数说明 OnMSBEQSeekBarChangeListener
 * public void onProgressChanged（seekBar， progress， fromUser） 仅在拖动滑块时回调
 * 属性沿用 R.styleable.mhsb_seekbar: 0 滑块, 3 背景色, 4 圆角, 5 前景色, 6 最大值, 7 进度条宽度
 * */
public class EQ_SeekBar extends View {

	/**
	 * initView needs it at once for the thumb size, so attribute index 0 must be set.
	 */
	private Drawable mThumbDrawable = null; // 滑塊
	private int mThumbHeight = 0;
	private int mThumbWidth = 0;

	/**
	 * Set on ACTION_DOWN and cleared on UP or CANCEL; moves change the value only while it is
	 * true.
	 */
	private boolean ThumbTouch = false; // 是否按住滑塊
	/**
	 * Defaults to 60; initView replaces it with attribute 6 when that is given.
	 */
	private int mSeekBarMax = 60; // 最大值
	private int mCurrentProgress = 0;

	private Paint mBackgroundPaint = null;
	private Paint mProgressPaint = null;
	private int mBarWidth = 0; // 进度条宽度
	private int mBarRound = 0; // 进度条圆角

	private OnMSBEQSeekBarChangeListener mListener = null;

	public EQ_SeekBar(Context _context) {
		super(_context);
		initView(null);
	}

	public EQ_SeekBar(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
		initView(_attrs);
	}

	public EQ_SeekBar(Context _context, AttributeSet _attrs, int _dstyle) {
		super(_context, _attrs, _dstyle);
		initView(_attrs);
	}

	private void initView(AttributeSet _attrs) {
		TypedArray _array = getContext().obtainStyledAttributes(_attrs, R.styleable.mhsb_seekbar);
		mThumbDrawable = _array.getDrawable(0);
		mThumbWidth = mThumbDrawable.getIntrinsicWidth();
		mThumbHeight = mThumbDrawable.getIntrinsicHeight();
		mBarWidth = (int) _array.getDimension(7, 5.0f);
		mBarRound = (int) _array.getDimension(4, 4.0f);
		mSeekBarMax = _array.getInteger(6, 60);

		mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mBackgroundPaint.setColor(_array.getColor(3, getResources().getColor(R.color.white)));
		mProgressPaint.setColor(_array.getColor(5, getResources().getColor(R.color.white)));
		_array.recycle();
	}

	// 进度条长度: 上下各留半个滑块
	private float barLong() {
		// Travel in pixels from 0 to max. It is at least 1, so the divisions never use 0 when the
		// view is shorter than the thumb.
		return Math.max(getHeight() - mThumbHeight, 1);
	}

	// 滑块中心的 y 坐标
	private float thumbCenterY() {
		// Progress 0 sits half a thumb above the bottom. With height 200, thumb 20, max 60 and
		// progress 30: 200 − 10 − 180·30/60 = 100.
		return getHeight() - mThumbHeight / 2f - barLong() * mCurrentProgress / mSeekBarMax;
	}

	@Override
	public void onDraw(Canvas _canvas) {
		float _cx = getWidth() / 2f;
		float _y = thumbCenterY();
		// The background spans the full travel; the progress rectangle below runs from the thumb
		// centre down to the same bottom end.
		_canvas.drawRoundRect(new RectF(_cx - mBarWidth / 2f, mThumbHeight / 2f, _cx + mBarWidth / 2f,
				getHeight() - mThumbHeight / 2f), mBarRound, mBarRound, mBackgroundPaint); // 背景
		_canvas.drawRoundRect(new RectF(_cx - mBarWidth / 2f, _y, _cx + mBarWidth / 2f,
				getHeight() - mThumbHeight / 2f), mBarRound, mBarRound, mProgressPaint); // 进度
		mThumbDrawable.setBounds((int) (_cx - mThumbWidth / 2f), (int) (_y - mThumbHeight / 2f),
				(int) (_cx + mThumbWidth / 2f), (int) (_y + mThumbHeight / 2f));
		mThumbDrawable.draw(_canvas);
		super.onDraw(_canvas);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent arg0) {
		/* 不让父控件拦截触摸事件 */
		getParent().requestDisallowInterceptTouchEvent(true);
		return super.dispatchTouchEvent(arg0);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// 判断是否按在滑块附近
			ThumbTouch = Math.abs(event.getY() - thumbCenterY()) <= mThumbHeight;
			break;
		case MotionEvent.ACTION_MOVE:
			if (ThumbTouch) {
				// Inverts thumbCenterY: with the numbers above, y = 55 gives (190 − 55)/180·60 =
				// 45.
				int _p = Math.round((getHeight() - mThumbHeight / 2f - event.getY()) / barLong() * mSeekBarMax);
				// Dragging past either end pins the value at 0 or max.
				mCurrentProgress = Math.max(0, Math.min(mSeekBarMax, _p));
				if (mListener != null)
					mListener.onProgressChanged(this, mCurrentProgress, true);
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			ThumbTouch = false;
			break;
		}
		// Returning false on a DOWN away from the thumb means this view receives no further events
		// from that gesture.
		return ThumbTouch;
	}

	public void setOnSeekBarChangeListener(OnMSBEQSeekBarChangeListener _listener) {
		mListener = _listener;
	}

	/* 设定进度, 限制在 0..最大值, 不回调监听 */
	public void setProgress(int _iProgress) {
		mCurrentProgress = Math.max(0, Math.min(mSeekBarMax, _iProgress));
		invalidate();
	}

	public void setProgressMax(int _iMax) {
		// The current value is kept as it is; its position is worked out against the new max at
		// the next draw.
		mSeekBarMax = _iMax;
		invalidate();
	}

	public interface OnMSBEQSeekBarChangeListener {
		/**
		 * fromUser is always true, because only a drag calls this.
		 */
		public void onProgressChanged(EQ_SeekBar seekBar, int progress, boolean fromUser);
	}
}
