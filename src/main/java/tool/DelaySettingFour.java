/*
 * A custom View that lets the user drag a thumb inside its rectangle and turns the thumb's
 * distance from each of the four corners into four delay values. onMeasure stores the view size
 * and the pixels-per-unit scales xtap and ytap. onTouchEvent moves the thumb and calls invalidate.
 * onDraw then draws rings of short arcs from each corner toward the thumb; these drawARCPoint
 * steps also fill rr, which countDelayTime turns into progress. Listeners receive the progress
 * array through OnDelaySettingChangeListener.
 */
package tool;

import activity.TextUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyvotra.hy.R;

import datastruct.MacCfg;

@SuppressLint("ClickableViewAccessibility")
public class DelaySettingFour extends View {
	private boolean DEBUG = false;

	private Paint Paint_Arc;
	private SweepGradient sweepGradient;
	private int arc_color;

	private OnDelaySettingChangeListener mOnDelaySettingChangeListener;

	private float windHeight = 0;
	private float windWidth = 0;
	private float MidWindWidth = 0;
	private float MidWindHeight = 0;

	private Drawable mThumbDrawable = null;
	private Drawable LPDrawable1 = null;
	private Drawable LPDrawable2 = null;
	private Drawable LPDrawable3 = null;
	private Drawable LPDrawable4 = null;

	private float LPDrawable1W = 0;
	private float LPDrawable1H = 0;
	private float LPDrawable2W = 0;
	private float LPDrawable2H = 0;
	private float LPDrawable3W = 0;
	private float LPDrawable3H = 0;
	private float LPDrawable4W = 0;
	private float LPDrawable4H = 0;

	private float mThumbDownTX = 0;
	private float mThumbDownTY = 0;

	private int mThumbHeight = 0;
	private int mThumbWidth = 0;

	private int[] mThumbNormal = null;
	private int[] mThumbPressed = null;

	/**
	 * Thumb centre in view pixels; the arcs and the corner distances are measured to this point.
	 */
	private float mThumbTX = (float) 320;
	private float mThumbTY = (float) 620;

	private float mThumbLeftOld = 0;
	private float mThumbTopOld = 0;

	private boolean ThumbTouch = false;

	/**
	 * Top-left corner where the thumb drawable is placed, kept inside the view by the move
	 * handler.
	 */
	private float mThumbDrawX = 300.0F;
	private float mThumbDrawY = 600.0F;

	private Context mContext = null;

	/**
	 * First ring index drawn, so the ring of radius zero at each corner is skipped.
	 */
	private int startarc = 1;
	private float rd1 = 0;
	private float rd2 = 0;
	private float rd3 = 0;
	private float rd4 = 0;

	/**
	 * xtap and ytap are pixels per distance unit along each axis, set in onMeasure.
	 */
	private double xtap = 0, ytap = 0, rtap = 0;

	/**
	 * progress holds one delay value per corner, and rr holds each corner's distance to the thumb
	 * in scaled units, filled in the order top-left, top-right, bottom-left, bottom-right.
	 */
	private int[] progress = { 0, 0, 0, 0 };
	private double[] rr = { 0, 0, 0, 0 };

	public DelaySettingFour(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(attrs, 0);
	}

	public DelaySettingFour(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init(attrs, defStyle);
	}

	public DelaySettingFour(Context context) {
		super(context);
		mContext = context;
		init(null, 0);
	}

	/**
	 * Gives the direction from (x,y) to (x1,y1) in whole degrees, 0 to 360, in screen coordinates
	 * where y grows downward, so angles run clockwise as Canvas.drawArc expects; e.g. from (0,0)
	 * to (10,10) atan2 gives PI/4, which becomes 45.
	 */
	private float GetDegree(float x, float y, float x1, float y1) {
		y = y1 - y;
		x = x1 - x;

		double radian = Math.atan2(y, x);
		if (radian < 0) {
			radian += 2 * Math.PI;
		}
		float degree = (float) Math.round(Math.toDegrees(radian));
		return degree;
	}

	private RectF RectF_Point1 = new RectF();
	private RectF RectF_Point2 = new RectF();
	private RectF RectF_Point3 = new RectF();
	private RectF RectF_Point4 = new RectF();

	private float arc_width = 0;
	private int arc_angle = 0;
	private float arc_interval = 0;

	private double xMaxtap = 0, yMaxtap = 0;

	/**
	 * When true, the next onDraw skips one recount of the delays and clears the flag.
	 */
	private boolean booSetDraw = false;

	private void SeekTo() {
		invalidate();
		if (mOnDelaySettingChangeListener != null) {
			mOnDelaySettingChangeListener.onProgressChanged(this, progress,
					true);
		}
	}

	/**
	 * The farthest corner gets 0 and nearer corners get more, scaled by 48 per 0.34 units of
	 * difference and truncated; e.g. rr[0]=1.0 as the maximum and rr[1]=0.66 give
	 * progress[1]=(0.34/0.34)*48=48.
	 */
	private void countDelayTime() {
		int i1 = 0;
		int i2 = 0;
		// index of the largest distance
		i1 = rr[0] >= rr[1] ? 0 : 1;
		i2 = rr[2] >= rr[3] ? 2 : 3;
		i1 = (rr[i1] >= rr[i2]) ? i1 : i2;
		for (int i = 0; i < 4; i++) {
			progress[i] = (int) Math.abs(((rr[i] - rr[i1]) / 0.34) * 48);
		}
	}

	private void drawARCPoint1(Canvas canvas) {
		int i1 = 0;
		int i3 = 0;
		rd1 = (float) Math.sqrt((mThumbTX) * (mThumbTX)
				+ (mThumbTY) * (mThumbTY)) - mThumbWidth / 2;
		// Number of whole ring spacings between the corner and the thumb edge; e.g. a distance of
		// 105 with thumb width 10 gives rd1=100, and with arc_interval 10 that is 10 rings.
		i3 = (int) (rd1 / arc_interval);
		// Start angle that centres the arc_angle-wide arc on the direction toward the thumb.
		i1 = (int) GetDegree(20.0F, 20.0F,
				mThumbTX, mThumbTY) - (arc_angle / 2);

		// Draws at most 10 rings, with rd1 reused as each ring's radius around the corner.
		for (int i = startarc; i <= i3 && i <= 10; i++) {
			rd1 = arc_interval * i;
			RectF_Point1.set(0.0F - rd1, 0.0F
					- rd1, rd1 + 0.0F, rd1
					+ 0.0F);
			canvas.drawArc(RectF_Point1, i1, arc_angle, false, Paint_Arc);
		}

		// Each axis is divided by its own scale before Pythagoras, so the distance is in
		// configured units rather than pixels.
		rr[0] = Math.sqrt((mThumbTX / xtap) * (mThumbTX / xtap)
				+ (mThumbTY / ytap) * (mThumbTY / ytap));
	}

	/**
	 * Same scheme as drawARCPoint1, with the rings centred on the top-right corner (windWidth, 0),
	 * filling rr[1].
	 */
	private void drawARCPoint2(Canvas canvas) {
		int i1 = 0;
		int i3 = 0;
		rd2 = (float) Math.sqrt((windWidth - mThumbTX) * (windWidth - mThumbTX)
				+ (mThumbTY) * (mThumbTY)) - mThumbWidth / 2;
		i3 = (int) (rd2 / arc_interval);
		i1 = (int) GetDegree(windWidth - 20.0F,
				0.0F, mThumbTX, mThumbTY)
				- (arc_angle / 2);

		for (int i = startarc; i <= i3 && i <= 10; i++) {
			rd2 = arc_interval * i;
			RectF_Point2.set(windWidth - rd2, 0.0F - rd2,
					windWidth + rd2, rd2 + 0.0F);
			canvas.drawArc(RectF_Point2, i1, arc_angle, false, Paint_Arc);
		}

		rr[1] = Math.sqrt(((windWidth - mThumbTX) / xtap)
				* ((windWidth - mThumbTX) / xtap)
				+ (mThumbTY / ytap) * (mThumbTY / ytap));
	}

	/**
	 * Same scheme as drawARCPoint1, with the rings centred on the bottom-left corner (0,
	 * windHeight), filling rr[2].
	 */
	private void drawARCPoint3(Canvas canvas) {
		int i1 = 0;
		int i3 = 0;
		rd3 = (float) Math.sqrt((mThumbTX) * (mThumbTX)
				+ (windHeight - mThumbTY) * (windHeight - mThumbTY)) - mThumbWidth / 2;
		i3 = (int) (rd3 / arc_interval);
		i1 = (int) GetDegree(0.0F, windHeight, mThumbTX,
				mThumbTY)
				- (arc_angle / 2);

		for (int i = startarc; i <= i3 && i <= 10; i++) {
			rd3 = arc_interval * i;
			RectF_Point3.set(0.0F - rd3, windHeight - rd3,
					rd3 + 0.0F, windHeight + rd3);
			canvas.drawArc(RectF_Point3, i1, arc_angle, false, Paint_Arc);
		}

		rr[2] = Math.sqrt((mThumbTX / xtap) * (mThumbTX / xtap)
				+ ((windHeight - mThumbTY) / ytap)
				* ((windHeight - mThumbTY) / ytap));
	}

	/**
	 * Same scheme as drawARCPoint1, with the rings centred on the bottom-right corner, filling
	 * rr[3].
	 */
	private void drawARCPoint4(Canvas canvas) {
		int i1 = 0;
		int i3 = 0;
		rd4 = (float) Math.sqrt((windWidth - mThumbTX) * (windWidth - mThumbTX)
				+ (windHeight - mThumbTY) * (windHeight - mThumbTY)) - mThumbWidth / 2;
		i3 = (int) (rd4 / arc_interval);
		i1 = (int) GetDegree(windWidth, windHeight, mThumbTX, mThumbTY)
				- (arc_angle / 2);

		for (int i = startarc; i <= i3 && i <= 10; i++) {
			rd4 = arc_interval * i;
			RectF_Point4.set(windWidth - rd4, windHeight - rd4,
					windWidth + rd4, windHeight + rd4);
			canvas.drawArc(RectF_Point4, i1, arc_angle, false, Paint_Arc);
		}

		rr[3] = Math.sqrt(((windWidth - mThumbTX) / xtap)
				* ((windWidth - mThumbTX) / xtap)
				+ ((windHeight - mThumbTY) / ytap)
				* ((windHeight - mThumbTY) / ytap));
	}

	private void drawThumb(Canvas canvas) {

		// The thumb is drawn at half its intrinsic size, because initAttributes halves the width
		// and height.
		mThumbDrawable.setBounds((int) mThumbDrawX, (int) mThumbDrawY, (int) (mThumbDrawX + mThumbWidth),
				(int) (mThumbDrawY + mThumbHeight));
		mThumbDrawable.draw(canvas);
	}

	private void init(AttributeSet attrs, int defStyle) {

		// Attributes are read before the Paint is built, because the Paint uses arc_color and
		// arc_width; recycle returns the TypedArray after use.
		final TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.SField, defStyle, 0);
		initAttributes(a);
		a.recycle();

		Paint_Arc = new Paint(Paint.ANTI_ALIAS_FLAG);
		Paint_Arc.setShader(sweepGradient);
		Paint_Arc.setColor(arc_color);
		Paint_Arc.setStyle(Paint.Style.STROKE);
		Paint_Arc.setStrokeWidth(arc_width);
		Paint_Arc.setAntiAlias(true);
		Paint_Arc.setStrokeCap(Paint.Cap.ROUND);

		LPDrawable1 = mContext.getResources().getDrawable(
				R.mipmap.output_thumb_normal);
		LPDrawable2 = mContext.getResources().getDrawable(
				R.mipmap.output_thumb_normal);
		LPDrawable3 = mContext.getResources().getDrawable(
				R.mipmap.output_thumb_normal);
		LPDrawable4 = mContext.getResources().getDrawable(
				R.mipmap.output_thumb_normal);
		// Needs mThumbWidth and mThumbHeight, so it must follow initAttributes; it shifts the
		// starting draw position up and left by a third of the thumb size.
		mThumbDrawX = mThumbDrawX - mThumbWidth / 3;
		mThumbDrawY = mThumbDrawY - mThumbHeight / 3;
		invalidate();
	}

	private void initAttributes(TypedArray a) {
		// Attributes are read by index within SField: 0 is the thumb drawable, 1 the arc angle
		// (default 30), 2 the colour (default opaque yellow), 3 the ring spacing (default 10) and
		// 4 the stroke width (default 1); dimensions are truncated to whole pixels.
		arc_color = a.getColor(2, 0xFFFFFF00);
		arc_width = (int) a.getDimension(4, 1);
		arc_angle = a.getInt(1, 30);
		arc_interval = (int) a.getDimension(3, 10);

		mThumbDrawable = a.hasValue(0) ? a.getDrawable(0) // 未设时用默认滑块
				: getResources().getDrawable(R.mipmap.output_thumb_normal);
		mThumbWidth = mThumbDrawable.getIntrinsicWidth() / 2;
		mThumbHeight = mThumbDrawable.getIntrinsicHeight() / 2;

		// Negative state ids mean "not in this state", so these arrays select the drawable's
		// released and pressed looks.
		mThumbNormal = new int[] { -android.R.attr.state_focused,
				-android.R.attr.state_pressed, -android.R.attr.state_selected,
				-android.R.attr.state_checked };
		mThumbPressed = new int[] { android.R.attr.state_focused,
				android.R.attr.state_pressed, android.R.attr.state_selected,
				android.R.attr.state_checked };
	}

	@SuppressLint("NewApi")
	@Override
	public void onDraw(Canvas canvas) {
		// The arcs go first so the thumb is drawn over them, and they must run before
		// countDelayTime because they fill rr.
		drawARCPoint1(canvas);
		drawARCPoint2(canvas);
		drawARCPoint3(canvas);
		drawARCPoint4(canvas);

		drawThumb(canvas);

		if (booSetDraw) {
			booSetDraw = false;
		} else {
			countDelayTime();
		}
	}

	@Override
	public void onMeasure(int width, int height) {

		super.onMeasure(width, height);

		int length_y = View.getDefaultSize(getSuggestedMinimumHeight(),
				height);
		int length_x = View.getDefaultSize(getSuggestedMinimumWidth(), width);
		int length = Math.min(length_x, length_y);
		windHeight = length_y;
		windWidth = length_x;
		MidWindWidth = windWidth / 2;
		MidWindHeight = windHeight / 2;
		System.out.println(TextUtil.startBuilder("BUG 宽度为多少").append(windWidth).toString());
		System.out.println(TextUtil.startBuilder("BUG 高度为多少").append(windHeight).toString());
		// The full width and the full height each correspond to MacCfg.CCar[0] units, so the two
		// axes can have different pixel scales.
		xtap = windWidth / MacCfg.CCar[0];
		ytap = windHeight / MacCfg.CCar[0];
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		float longitude = event.getX();
		float latitude = event.getY();

		// Clamps the touch point to the view so corner distances never exceed the view size.
		if (latitude < 0) {
			latitude = 0;
		} else if (latitude > windHeight) {
			latitude = windHeight;
		}
		if (longitude < 0) {
			longitude = 0;
		} else if (longitude > windWidth) {
			longitude = windWidth;
		}
		mThumbLeftOld = mThumbTX; // 记下滑块原位置, 未按在滑块上时恢复
		mThumbTopOld = mThumbTY;
		mThumbTX = longitude;
		mThumbTY = latitude;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A touch counts as on the thumb when x lies between mThumbDrawX - 2*mThumbWidth and
			// mThumbDrawX + mThumbWidth, and y lies in the matching range for height.
			if ((mThumbTX + mThumbWidth * 2) > mThumbDrawX
					&& (mThumbTX - mThumbWidth) < mThumbDrawX
					&& (mThumbTY + mThumbHeight * 2) > mThumbDrawY
					&& (mThumbTY - mThumbHeight) < mThumbDrawY) {
				ThumbTouch = true;
				mThumbDrawable.setState(mThumbPressed);
				mThumbDownTX = mThumbTX;
				mThumbDownTY = mThumbTY;
			} else {
				ThumbTouch = false;
				// A press off the thumb restores the old centre so the thumb does not jump.
				mThumbTX = mThumbLeftOld;
				mThumbTY = mThumbTopOld;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (ThumbTouch) {

				mThumbTX = longitude;
				mThumbTY = latitude;
				// Centres the drawable on the finger, then keeps it inside the view; mThumbTX
				// stays at the clamped touch point.
				mThumbDrawX = mThumbTX - mThumbWidth / 2;
				mThumbDrawY = mThumbTY - mThumbHeight / 2;

				if (mThumbDrawX < 0) {
					mThumbDrawX = 0;
				} else if (mThumbDrawX > windWidth - mThumbWidth) {
					mThumbDrawX = windWidth - mThumbWidth;
				}
				if (mThumbDrawY < 0) {
					mThumbDrawY = 0;
				} else if (mThumbDrawY > windHeight - mThumbHeight) {
					mThumbDrawY = windHeight - mThumbHeight;
				}
				mThumbDrawable.setState(mThumbNormal);
				// Reports progress before invalidate, so listeners get the values from the
				// previous draw.
				if (mOnDelaySettingChangeListener != null)
					mOnDelaySettingChangeListener.onProgressChanged(this,
							progress, false);
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (ThumbTouch) {
				mThumbDrawable.setState(mThumbNormal);
				if (mOnDelaySettingChangeListener != null)
					mOnDelaySettingChangeListener.onProgressChanged(this,
							progress, false);
				invalidate();
			}
			break;
		default:
			// Other actions, such as cancel, notify and reset the look even when the thumb was not
			// pressed.
			if (mOnDelaySettingChangeListener != null)
				mOnDelaySettingChangeListener.onProgressChanged(this,
						progress, false);
			mThumbDrawable.setState(mThumbNormal);
			invalidate();
			break;
		}

		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			if (getParent() != null) {
				// Stops a parent such as a scroll container from taking over the drag.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
		}

		// Returning false after a down event that misses the thumb means the rest of that gesture
		// is not delivered to this view.
		return ThumbTouch;
	}

	/**
	 * The touch handler passes fromUser as false and SeekTo passes true; the array is the view's
	 * own progress field, so its contents change on later draws.
	 */
	public interface OnDelaySettingChangeListener {
		void onProgressChanged(DelaySettingFour view,
				int[] progress, boolean fromUser);
	}

	public void setDelaySettingChangeListener(
			OnDelaySettingChangeListener listner) {
		mOnDelaySettingChangeListener = listner;
	}
}
