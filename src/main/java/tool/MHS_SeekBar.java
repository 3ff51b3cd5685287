/*
 * Draws a horizontal progress bar and a draggable thumb on a plain View, and turns touch drags
 * into an integer progress between 0 and a float maximum. onMeasure lays out the track with one
 * thumb width of margin on each side, then derives the filled length and the thumb position from
 * the current progress. setProgress, setProgressMax and seekTo recompute that same pair, and
 * onDraw only paints from it. Touches go from onTouchEvent to seekTo, which maps the x coordinate
 * to progress, applies the optional upper and lower limits and reports to the listener. A progress
 * set before the first measure is kept and placed when onMeasure runs.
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
 * 类名 MHS_SeekBar
 * 功能: 继承View, 自绘进度条与滑块, 并可设定进度上下限
 * 接口函数：public void setProgress（ int ） 设定显示进度
 * public void setProgressMax（ int ） 设定进度条最大值，默认60
 * public void setProgressFrontColor（ int color ） 设定进度条前景色
 * public void setProgressBackgroundColor（ int color ） 设定进度条背景色
 * public void setProgressThumb（int） 设置进度条滑块圖片
 * 回调接口函数说明 OnMSBSeekBarChangeListener
 * public void onProgressChanged（seekBar， progress， isUser）
 * */
public class MHS_SeekBar extends View {

	private final boolean DEBUG = false;
	private final String TAG = "MHS_SeekBar";

	private Context mContext = null;
	private AttributeSet mAttrs = null;

	/* 滑塊 */
	private Drawable mThumbDrawable = null; // 滑塊
	/**
	 * Intrinsic pixel size of the thumb drawable. Both values feed the track margins and the hit
	 * test, so they are re-read whenever the drawable is replaced.
	 */
	private int mThumbHeight = 0;
	private int mThumbWidth = 0;
	/**
	 * State sets for the thumb drawable. Negative ids require the state to be absent, so a
	 * state-list thumb shows its normal image; the pressed set turns focused, pressed, selected
	 * and checked on together during a drag.
	 */
	private int[] mThumbNormal = null;
	private int[] mThumbPressed = null;

	/* 操控 */
	private boolean CanTouch = true; // 能否控制
	/**
	 * Set on ACTION_DOWN when the finger lands near the thumb. It decides whether moves change the
	 * progress and what onTouchEvent returns.
	 */
	private boolean ThumbTouch = false; // 是否按住滑塊
	private float mSeekBarMax = 0; // 最大值
	/**
	 * Left and top of the thumb's drawing bounds, not its center.
	 */
	private float mThumbX = 0; // 滑块X坐标
	private float mThumbY = 0; // 滑块Y坐标

	/* 控件 */
	private Paint mhsSeekBarBackgroundPaint = null;
	private Paint mhsSeekbarProgressPaint = null;
	private RectF RectF_mhsbg = null;
	private RectF RectF_mhsprogress = null;
	private float mhsSeekbarLong = 0; // 进度条长度
	/**
	 * Thickness of the bar in pixels. It sets the bar's vertical extent, and seekTo uses a quarter
	 * of it as the dead zone at the left end.
	 */
	private int mhsSeekbarWidth = 0; // 进度条宽度
	private int mhsSeekbarRound = 0; // 进度条边缘过度
	/**
	 * Filled length in pixels, equal to mhsSeekbarLong / mSeekBarMax * mCurrentProgress. Each
	 * assignment of mThumbX adds half a thumb width to this value.
	 */
	private float mhsprogress_set = 0; // 进度条实际所需长度

	/* 设置位置 */
	private int sb_left = 0, sb_top = 0, sb_right = 0, sb_bottom = 0;

	/* 各種保護控制 */
	private int HLP_Flag = 0;// 默認無任何上下限度
	/**
	 * HLP_Flag records which limit was set last (1 upper, 2 lower) and drives the single clamp in
	 * onDraw. LLP_Flag and LHP_Flag become 1 once their limit is set, are never reset, and gate
	 * the clamps in seekTo.
	 */
	private int LLP_Flag = 0;// 均為0
	private int LP_MinP = 0; // 下限值
	private int LHP_Flag = 0;
	private int HP_MaxP = 0; // 上限值

	/* 其他 */
	private int mViewHeight = 0;
	private int mViewWidth = 0;
	private int mSeekBarCenterY = 0;
	private int mCurrentProgress = 0;
	/**
	 * Last progress handed to the listener, written just before each callback.
	 */
	private int old_mCurrentProgress = 0;

	/* 回调函数 */
	private OnMSBSeekBarChangeListener mOnMSBSeekBarChangeListener = null;

	/* 初始化函数 */
	public MHS_SeekBar(Context _context) {
		super(_context);
		mContext = _context;
		initView();
	}

	public MHS_SeekBar(Context _context, AttributeSet _attr) {
		super(_context, _attr);
		mContext = _context;
		mAttrs = _attr;
		initView();
	}

	public MHS_SeekBar(Context _context, AttributeSet _attrs, int _dstyle) {
		super(_context, _attrs, _dstyle);
		mContext = _context;
		mAttrs = _attrs;
		initView();
	}

	/* 绘制函数 画滑块 */
	private void drawThumbBitmap(Canvas _canvas)
	{
		// The thumb is drawn at its intrinsic size at the position computed by layout or seeking;
		// nothing here recomputes that position.
		mThumbDrawable.setBounds((int) mThumbX, (int) mThumbY,
				(int) (mThumbX + mThumbWidth), (int) (mThumbY + mThumbHeight));
		mThumbDrawable.draw(_canvas);
	}

	/* 控件初始化函数 */
	private void initView() {
		// Attributes are read by index into R.styleable.mhsb_seekbar. The one-argument constructor
		// leaves mAttrs null.
		TypedArray _array = mContext.obtainStyledAttributes(mAttrs,
				R.styleable.mhsb_seekbar);
		mThumbDrawable = _array.hasValue(0) ? _array.getDrawable(0) // icon, 未设时用默认滑块
				: getResources().getDrawable(R.mipmap.seekbar_thumb);
		mThumbWidth = mThumbDrawable.getIntrinsicWidth();
		mThumbHeight = mThumbDrawable.getIntrinsicHeight();
		mThumbNormal = new int[] { -android.R.attr.state_focused,
				-android.R.attr.state_pressed, -android.R.attr.state_selected,
				-android.R.attr.state_checked };
		mThumbPressed = new int[] { android.R.attr.state_focused,
				android.R.attr.state_pressed, android.R.attr.state_selected,
				android.R.attr.state_checked };

		float _dim = 0;
		int _iColor = 0;
		int _iFrontColor = 0;

		// getDimension returns pixels as a float and the casts drop any fraction. The fallback
		// values are used as raw pixels, without density scaling.
		_dim = 5.0f; // 进度条宽度 默认5px
		mhsSeekbarWidth = (int) _array.getDimension(7, _dim);
		_dim = 4.0f; // 圆角度 默認4px
		mhsSeekbarRound = (int) _array.getDimension(4, _dim);
		_iColor = getResources().getColor(R.color.white);
		_iColor = _array.getColor(3, _iColor); // 背景色
		_iFrontColor = getResources().getColor(R.color.white);
		_iFrontColor = _array.getColor(5, _iFrontColor); // 前景色

		// The maximum defaults to 60 and is stored as a float, so the position math below divides
		// in floating point.
		mSeekBarMax = _array.getInteger(6, 60);

		/* 新建画笔 */
		mhsSeekBarBackgroundPaint = new Paint();
		mhsSeekbarProgressPaint = new Paint();
		/* 设置色彩 */
		mhsSeekBarBackgroundPaint.setColor(_iColor);
		mhsSeekbarProgressPaint.setColor(_iFrontColor);

		mhsSeekBarBackgroundPaint.setAntiAlias(true); // 去锯齿
		mhsSeekbarProgressPaint.setAntiAlias(true); // 去锯齿

		// The TypedArray must be recycled after its last read, which is why every attribute is
		// copied into fields before this call.
		_array.recycle();
	}

	// 根据触点位置移动滑块(按上下限约束)并通知监听器
	private void seekTo(float _x, float _y, boolean _flag, boolean isUser) {
		// x is shifted left by a quarter thumb width (integer division) before mapping. With thumb
		// width 20, a touch at 145 becomes 140.
		_x = _x + 0 - mThumbWidth / 4;

		if (CanTouch) {
			if (true == _flag) {
				mThumbDrawable.setState(mThumbPressed);// 修改为pressed状态
				// Inside the open range (thickness/4, mhsSeekbarLong), progress is proportional
				// and truncated: with mhsSeekbarLong 260 and maximum 60, x 140 gives
				// (int)(60*140/260) = 32. A value exactly on either bound matches no branch and
				// keeps the previous progress.
				if (_x > mhsSeekbarWidth / 4 && _x < mhsSeekbarLong) {
					mCurrentProgress = (int) (mSeekBarMax * _x / mhsSeekbarLong);
				} else {
					if (_x > mhsSeekbarLong)// 预防滑出
						mCurrentProgress = (int) mSeekBarMax;
					else if (_x < mhsSeekbarWidth / 4)
						mCurrentProgress = 0;
				}
				// Limits are applied after the range clamp, upper first. If both are set and the
				// lower is above the upper, the lower limit wins.
				if (1 == LHP_Flag && mCurrentProgress > HP_MaxP)
					mCurrentProgress = HP_MaxP; // 上限
				if (1 == LLP_Flag && mCurrentProgress < LP_MinP)
					mCurrentProgress = LP_MinP; // 下限

				// The listener hears every move, even when the progress did not change.
				if (null != mOnMSBSeekBarChangeListener) {
					old_mCurrentProgress = mCurrentProgress;
					mOnMSBSeekBarChangeListener.onProgressChanged(this,
							old_mCurrentProgress, isUser);
				}

				// Position is rebuilt from the clamped integer progress, so the thumb snaps to
				// steps rather than following the finger. Progress 32 gives 260/60*32 ≈ 138.7 and
				// a thumb left edge of about 148.7.
				mhsprogress_set = mhsSeekbarLong / mSeekBarMax
						* mCurrentProgress;
				mThumbX = mhsprogress_set + mThumbWidth / 2;
			} else // !flag
			{
				// On release the final progress is reported with isUser false, whatever the caller
				// passed.
				if (null != mOnMSBSeekBarChangeListener) {
					old_mCurrentProgress = mCurrentProgress;
					mOnMSBSeekBarChangeListener.onProgressChanged(this,
							old_mCurrentProgress, false);
				}

				mThumbDrawable.setState(mThumbNormal);// 恢复normal状态
			}

			invalidate();
		} else if (!CanTouch) {
			if (null != mOnMSBSeekBarChangeListener) {
				old_mCurrentProgress = mCurrentProgress;
				mOnMSBSeekBarChangeListener.onProgressChanged(this,
						old_mCurrentProgress, isUser);
			}
		}
	}

	/* 事件回调函数 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent arg0) {
		/* 不让父控件拦截触摸事件 */
		getParent().requestDisallowInterceptTouchEvent(true);

		// Each dispatched event first asks the parent chain not to intercept, so an enclosing
		// scrolling container cannot take over a drag on this bar.
		return super.dispatchTouchEvent(arg0);
	}

	/* 获取当前进度 函数 */
	public int getProgress() {
		return mCurrentProgress;
	}

	/* 获取最大进度 函数 */
	public int getProgressMax() {
		return (int) mSeekBarMax;
	}

	// 按上下限约束进度后绘制
	@Override
	public void onDraw(Canvas _canvas) {
		// Only the most recently set limit is enforced here (HLP_Flag 1 = upper, 2 = lower); the
		// next block adds the other one when both exist. Clamping here changes the stored progress
		// returned by getProgress, not mhsprogress_set or mThumbX, so the drawn position stays as
		// computed earlier.
		if (1 == HLP_Flag) {
			if (mCurrentProgress >= HP_MaxP)
				mCurrentProgress = HP_MaxP;
		} else if (2 == HLP_Flag) {
			if (mCurrentProgress <= LP_MinP)
				mCurrentProgress = LP_MinP;
		}

		if (1 == LLP_Flag && 1 == LHP_Flag) {
			if (mCurrentProgress >= HP_MaxP)
				mCurrentProgress = HP_MaxP;
			if (mCurrentProgress <= LP_MinP)
				mCurrentProgress = LP_MinP;
			System.out.println("BUG 进来这里了");
		}

		// The filled bar ends at mhsprogress_set plus one thumb width, which is the thumb's
		// horizontal center. With thumb width 20 and a filled length of 130, the bar ends at 150
		// while the thumb spans 140 to 160.
		RectF_mhsprogress = new RectF(sb_left, sb_top, (int) (mhsprogress_set
				+ mThumbWidth), sb_bottom);// 进度条，每次动态均需要实时变化
		_canvas.drawRoundRect(RectF_mhsbg, mhsSeekbarRound, mhsSeekbarRound,
				mhsSeekBarBackgroundPaint); // 背景框
		_canvas.drawRoundRect(RectF_mhsprogress, mhsSeekbarRound,
				mhsSeekbarRound, mhsSeekbarProgressPaint); // 进度条
		drawThumbBitmap(_canvas);

		super.onDraw(_canvas);
	}

	/* 对应onmeasure measure函数 */
	@Override
	public void onMeasure(int _widthSpec, int _heightSpec) {
		super.onMeasure(_widthSpec, _heightSpec);
		int _width = getDefaultSize(getSuggestedMinimumWidth(), _widthSpec);
		int _height = getDefaultSize(getSuggestedMinimumHeight(), _heightSpec);
		setMeasuredDimension(_width, _height);
		// 执行父方法之后
		super.onMeasure(_widthSpec, _heightSpec);
		mViewWidth = _width;
		mViewHeight = _height;
		mSeekBarCenterY = mViewHeight / 2;// 居中
		// The track leaves one thumb width free on each side: a 300 px wide view with a 20 px
		// thumb gets a 260 px track from 20 to 280.
		mhsSeekbarLong = mViewWidth - mThumbWidth * 2;
		sb_left = mThumbWidth;
		// The bar is centered vertically. Integer halving shortens odd thicknesses, so a thickness
		// of 5 spans center-2 to center+2.
		sb_top = mSeekBarCenterY - mhsSeekbarWidth / 2;
		sb_right = (int) (mThumbWidth + mhsSeekbarLong);
		sb_bottom = mSeekBarCenterY + mhsSeekbarWidth / 2;
		mhsprogress_set = mhsSeekbarLong // mhsSeekbarLong 缺少了ThumbWidth*2
				/ mSeekBarMax * mCurrentProgress;
		RectF_mhsbg = new RectF(sb_left, sb_top, sb_right, sb_bottom);
		RectF_mhsprogress = new RectF(sb_left, sb_top, mhsprogress_set,
				sb_bottom); // 进度
		mThumbX = mhsprogress_set + mThumbWidth / 2;
		// The thumb is centered vertically on the bar's center line, whatever the bar's thickness.
		mThumbY = mSeekBarCenterY - mThumbHeight / 2;
	}

	/* 对应touchevent */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While touch is disabled, events are consumed without moving anything, so they do not
		// pass to views beneath.
		if (!CanTouch)
			return true; // 不予点击响应

		float _x, _y;
		_x = event.getX();
		_y = event.getY();

		switch (event.getAction()) {
		// A down counts as grabbing the thumb when x lies between a quarter thumb width left of
		// the thumb's left edge and its right edge. With mThumbX 140 and width 20, that is 135 to
		// 160, both exclusive.
		case MotionEvent.ACTION_DOWN:
			// 判断是否按在滑块附近
			if ((_x + mThumbWidth / 4 > mThumbX)
					&& (_x - mThumbWidth < mThumbX))
				ThumbTouch = true;
			else
				ThumbTouch = false;
			System.out.println("BUG 进来这里楼");
			break;
		case MotionEvent.ACTION_MOVE:
			System.out.println("BUG 进来这里楼傻逼");
			// Moves arrive only after a down for which this method returned true, so ThumbTouch is
			// true here.
			seekTo(_x, _y, ThumbTouch, true);
			break;
		case MotionEvent.ACTION_UP:
			ThumbTouch = false;
			seekTo(_x, _y, false, false); // 恢复normal状态并通知最终进度
			System.out.println("BUG 进来这里楼傻逼2222");
			break;
		}

		// Returning false on a down outside the thumb tells the framework this view does not want
		// the rest of that gesture.
		return ThumbTouch;
	}

	/* 各種保護度控制 */
	public void setHP_MaxP(int _max)// 設置上限
	{
		// Calling this after setLP_MinP switches onDraw's single clamp to the upper limit, while
		// seekTo keeps enforcing both.
		HLP_Flag = 1;
		LHP_Flag = 1;

		HP_MaxP = _max;
	}

	public void setIsShowProgressText(boolean _show)// 空实现
	{
	}

	public void setLP_MinP(int _min)// 設置下限
	{
		// Calling this after setHP_MaxP switches onDraw's single clamp to the lower limit, while
		// seekTo keeps enforcing both.
		HLP_Flag = 2;
		LLP_Flag = 1;

		LP_MinP = _min;
	}

	/* 设定监听器 */
	public void setOnSeekBarChangeListener(
			OnMSBSeekBarChangeListener _onChangeListener) {
		mOnMSBSeekBarChangeListener = _onChangeListener;
	}

	/* 动态设定进度条 骨干函数 */
	public void setProgress(int _iProgress) {
		CanTouch = true; // 恢复可触控
		int _cProgress = _iProgress;
		// Clamps only to [0, max]. The upper and lower limits are applied later in onDraw, and no
		// listener is called.
		if ((float) _cProgress > mSeekBarMax)
			_cProgress = (int) mSeekBarMax;
		if (_cProgress < 0)
			_cProgress = 0;
		mCurrentProgress = _cProgress;
		mhsprogress_set = mhsSeekbarLong // mhsSeekbarLong 缺少了ThumbWidth*2
				/ mSeekBarMax * mCurrentProgress;
		mThumbX = mhsprogress_set + mThumbWidth / 2;

		invalidate();
	}

	public void setProgressBackgroundColor(int _iColor)// 设置进度条背景色
	{
		mhsSeekBarBackgroundPaint.setColor(_iColor);
		invalidate();
	}

	public void setProgressFrontColor(int _iColor)// 设置进度条前景色
	{
		mhsSeekbarProgressPaint.setColor(_iColor);
		invalidate();
	}

	public void setProgressMax(int _iMax)// 设置最大进度
	{
		// The maximum must be nonzero, or the division below yields a non-finite position. The
		// progress is lowered to fit a smaller maximum but is never raised.
		mSeekBarMax = (float) _iMax;
		if (mCurrentProgress > _iMax) // 按新最大值重定进度与滑块
			mCurrentProgress = _iMax;
		mhsprogress_set = mhsSeekbarLong / mSeekBarMax * mCurrentProgress;
		mThumbX = mhsprogress_set + mThumbWidth / 2;
		invalidate();
	}

	public void setProgressThumb(int _iResid)// 设置滑动鍵
	{
		mThumbDrawable = mContext.getResources().getDrawable(_iResid);
		mThumbWidth = mThumbDrawable.getIntrinsicWidth();
		mThumbHeight = mThumbDrawable.getIntrinsicHeight();
		requestLayout(); // 按新滑块尺寸重算位置
		invalidate();
	}

	/* 触摸反应 函数 */
	public void setTouch(boolean canTouch) {
		// When false, onTouchEvent swallows touches; setProgress turns touch back on.
		CanTouch = canTouch;
	}

	/* 监听接口 */
	public interface OnMSBSeekBarChangeListener {
		/**
		 * Called from seekTo on each move and release, with the progress after limits. isUser is
		 * true for moves and false for the release.
		 */
		public void onProgressChanged(MHS_SeekBar _seekBar, int _Progress,
				boolean _isUser);
	}
	
}
