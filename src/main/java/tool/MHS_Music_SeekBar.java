/*
 * A horizontal seek bar view that draws a rounded background track, a rounded fill whose width is
 * proportional to the current progress, and an optional thumb drawable. The constructors read XML
 * attributes through initView, and onMeasure derives the track geometry from the measured size and
 * the stored progress. setProgress and touch drags through seekTo update the progress and the fill
 * width, then onDraw paints them. Fill width is the view width divided by max, times progress: a
 * 300 px view with max 60 and progress 30 fills 150 px.
 */
package tool;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.cyvotra.hy.R;

public class MHS_Music_SeekBar extends View {

    private final boolean DEBUG = false;
    private final String TAG = "MHS_SeekBar";

    private Context mContext = null;
    private AttributeSet mAttrs = null;

    private Drawable mThumbDrawable = null;
    private int mThumbHeight = 0;
    private int mThumbWidth = 0;
    private int[] mThumbNormal = null;
    private int[] mThumbPressed = null;

    /**
     * setProgress resets this to true, so setTouch(false) holds only until the next setProgress
     * call.
     */
    private boolean CanTouch = true; // 如设为false 不可拖动。

    private boolean ThumbTouch = false;
    private float mSeekBarMax = 0;
    private float mThumbX = 0, mThumbY = 0;
    private Paint mhsSeekBarBackgroundPaint = null;
    private Paint mhsSeekbarProgressPaint = null;
    private RectF RectF_mhsbg = null, RectF_mhsprogress = null;
    private float mhsSeekbarLong = 0;
    private int mhsSeekbarWidth = 0;
    private int mhsSeekbarRound = 0;
    /**
     * Right edge of the fill in pixels, which is also reused as the thumb's left x.
     */
    private float mhsprogress_set = 0;//可变进度
    private int sb_left = 0, sb_top = 0, sb_right = 0, sb_bottom = 0;
    private boolean showThumb = false;
    private int mViewHeight = 0, mViewWidth = 0, mSeekBarCenterY = 0;
    private int mCurrentProgress = 0;
    private int old_mCurrentProgress = 0;


    private OnMSBSeekBarChangeListener mOnMSBSeekBarChangeListener = null;

    /**
     * onProgressChanged fires on each drag step with fromUser true; onProgressLastChanged fires
     * when the finger lifts, with fromUser false.
     */
    public interface OnMSBSeekBarChangeListener {
        void onProgressChanged(MHS_Music_SeekBar MHS_Music_SeekBar, int progress, boolean fromUser);

        void onProgressLastChanged(MHS_Music_SeekBar MHS_Music_SeekBar, int progress, boolean fromUser);
    }

    public MHS_Music_SeekBar(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public MHS_Music_SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.mAttrs = attrs;
        initView();
    }

    public MHS_Music_SeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        this.mAttrs = attrs;
        initView();
    }

    /**
     * Keeps the thumb's right edge inside the track: with a 300 px track and a 20 px thumb, x 295
     * becomes 280.
     */
    private void drawThumbBitmap(Canvas canvas) {

        if (mThumbX + mThumbWidth > mhsSeekbarLong)
            mThumbX = mhsSeekbarLong - mThumbWidth;
        mThumbDrawable.setBounds((int) mThumbX, (int) mThumbY, (int) (mThumbX + mThumbWidth), (int) (mThumbY + mThumbHeight));
        mThumbDrawable.draw(canvas);
    }

    private void initView() {
        final TypedArray typed = mContext.obtainStyledAttributes(mAttrs, R.styleable.mhsb_seekbar);
        // styleable indices: 0 thumb, 3 background color, 4 round, 5 front color, 6 max, 7 width
        mThumbDrawable = typed.hasValue(0) ? typed.getDrawable(0) // 未设时用默认滑块
                : getResources().getDrawable(R.mipmap.seekbar_thumb);

        // The thumb is drawn at half its intrinsic size, so a 40x40 drawable gets 20x20 bounds.
        mThumbWidth = mThumbDrawable.getIntrinsicWidth() / 2;
        mThumbHeight = mThumbDrawable.getIntrinsicHeight() / 2;

        // Negative state ids match when that state is absent; this array is applied to the thumb
        // in the default touch branch.
        mThumbNormal = new int[]{-android.R.attr.state_focused, -android.R.attr.state_pressed,
                -android.R.attr.state_selected, -android.R.attr.state_checked};
        mThumbPressed = new int[]{android.R.attr.state_focused, android.R.attr.state_pressed,
                android.R.attr.state_selected, android.R.attr.state_checked};

        // getDimension returns pixels; the track is mhsSeekbarWidth tall, defaulting to 5 px, with
        // a 4 px corner radius.
        mhsSeekbarWidth = (int) typed.getDimension(7, 5.0f);
        mhsSeekbarRound = (int) typed.getDimension(4, 4.0f);
        final int progressbackgroundcolor = typed.getColor(3, getResources().getColor(R.color.white));
        final int progressfrontcolor = typed.getColor(5, getResources().getColor(R.color.white));

        // Max defaults to 60 when the attribute is not set.
        mSeekBarMax = typed.getInteger(6, 60);

        mhsSeekBarBackgroundPaint = new Paint();
        mhsSeekbarProgressPaint = new Paint();

        mhsSeekBarBackgroundPaint.setColor(progressbackgroundcolor);
        mhsSeekbarProgressPaint.setColor(progressfrontcolor);
        mhsSeekBarBackgroundPaint.setAntiAlias(true);
        mhsSeekbarProgressPaint.setAntiAlias(true);

        typed.recycle();
    }

    /**
     * Maps a touch x in view coordinates to progress. With a 300 px track and max 60, x 150 gives
     * 30, and x beyond the track gives max. x at or below 0 gives 0, and x exactly at the track
     * length leaves progress unchanged.
     */
    private void seekTo(float x, float y, boolean TouchValues, boolean isMove) {
        if (CanTouch) {
            if (true == TouchValues) {
                if (x > sb_left && x < mhsSeekbarLong) {
                    mCurrentProgress = (int) (mSeekBarMax * x / mhsSeekbarLong);
                }else if(x > mhsSeekbarLong) {
                    mCurrentProgress = (int) mSeekBarMax;
                }else if (x < mhsSeekbarWidth) {
                    mCurrentProgress = 0;
                }
                // The fill is recomputed from the truncated integer progress, so it snaps to whole
                // steps rather than following the finger exactly.
                mhsprogress_set = mhsSeekbarLong / mSeekBarMax * mCurrentProgress;
                mThumbX = mhsprogress_set;
                if (mThumbX + mThumbWidth > mhsSeekbarLong)
                    mThumbX = mhsSeekbarLong - mThumbWidth;

                // Passing true also makes the thumb visible, clamps the value again and schedules
                // a redraw before the listener hears of it.
                setProgress(mCurrentProgress, true);
                if (mOnMSBSeekBarChangeListener != null)
                    mOnMSBSeekBarChangeListener.onProgressChanged(this, mCurrentProgress, true);

            }
        }
    }

    public int getProgress() {
        return mCurrentProgress;
    }

    public int getProgressMax() {
        return (int) mSeekBarMax;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // The fill rectangle is rebuilt on each draw because setProgress and seekTo only update
        // mhsprogress_set.
        RectF_mhsprogress = new RectF(sb_left, sb_top, (int) mhsprogress_set, sb_bottom);
        canvas.drawRoundRect(RectF_mhsbg, mhsSeekbarRound, mhsSeekbarRound, mhsSeekBarBackgroundPaint);
        canvas.drawRoundRect(RectF_mhsprogress, mhsSeekbarRound, mhsSeekbarRound, mhsSeekbarProgressPaint);

        if (showThumb) {
            drawThumbBitmap(canvas);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getDefaultSize takes the spec size for both AT_MOST and EXACTLY, so wrap_content fills
        // the available space.
        int h = View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        int w = View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(w, h);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mViewWidth = w;
        mViewHeight = h;
        mSeekBarCenterY = mViewHeight / 2;
        // The track spans the full view width; only the thumb is pulled inward, by
        // drawThumbBitmap.
        mhsSeekbarLong = mViewWidth;

        sb_left = 0;
        // Centers the track vertically. Integer halving means a width of 5 gives top at center-2
        // and bottom at center+2, 4 px in all.
        sb_top = mSeekBarCenterY - mhsSeekbarWidth / 2;
        sb_right = (int) mhsSeekbarLong;
        sb_bottom = mSeekBarCenterY + mhsSeekbarWidth / 2;

        // Progress set before layout, while the track length is still 0, gets a zero-width fill;
        // recomputing here places it once the size is known.
        mhsprogress_set = mhsSeekbarLong / mSeekBarMax * mCurrentProgress;

        RectF_mhsbg = new RectF(sb_left, sb_top, sb_right, sb_bottom);
        RectF_mhsprogress = new RectF(sb_left, sb_top, mhsprogress_set, sb_bottom);

        mThumbX = mhsprogress_set;
        // Centers the thumb vertically on the track.
        mThumbY = mSeekBarCenterY - mThumbHeight / 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Until a thumb is shown, touches are consumed but change nothing.
        if (!showThumb) {
            return true;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.v("MHS_SeekBar", "MHS ACTION_MOVE eventX Y= " + x);

                // A press only arms dragging when it lands inside the track; the press itself does
                // not move the progress.
                if (x > 0 && x < mhsSeekbarLong)
                    ThumbTouch = true;
                else
                    ThumbTouch = false;
                break;
            case MotionEvent.ACTION_MOVE:
                seekTo(x, y, ThumbTouch, true);
                break;
            // Reports the final value when the finger lifts, with fromUser false.
            case MotionEvent.ACTION_UP:
                Log.v("MHS_SeekBar", "MHS ACTION_MOVE eventY = " + y);
                if (mOnMSBSeekBarChangeListener != null)
                    mOnMSBSeekBarChangeListener.onProgressLastChanged(this, mCurrentProgress, false);
                break;
            // For other actions, such as cancel, seekTo with false changes nothing; the thumb is
            // only reset to its normal state and redrawn.
            default:
                seekTo(x, y, false, false);
                mThumbDrawable.setState(mThumbNormal);
                invalidate();
                break;
        }
        // Returning false after a press outside the track tells Android to stop delivering the
        // rest of that gesture.
        return ThumbTouch;
    }

    public void setIsShowProgressText(boolean isShowProgressText) {
    }

    public void setOnSeekBarChangeListener(OnMSBSeekBarChangeListener listener) {
        mOnMSBSeekBarChangeListener = listener;
    }

    /**
     * Clamps to the range 0 to max, so 75 with max 60 becomes 60, and -3 becomes 0.
     */
    public void setProgress(int progress, boolean thumbshow) {
        CanTouch = true;
        if (progress > mSeekBarMax)
            progress = (int) mSeekBarMax;
        if (progress < 0)
            progress = 0;
        showThumb = thumbshow;
        mCurrentProgress = progress;
        mhsprogress_set = mhsSeekbarLong / mSeekBarMax * mCurrentProgress;
        mThumbX = mhsprogress_set;
        invalidate();
    }

    /**
     * The color change has no invalidate, so it shows at the next redraw.
     */
    public void setProgressBackgroundColor(int progressBackgroundColor) {
        mhsSeekBarBackgroundPaint.setColor(progressBackgroundColor);
    }

    public void setProgressFrontColor(int progressFrontColor) {
        mhsSeekbarProgressPaint.setColor(progressFrontColor);
    }

    /**
     * Neither the fill nor the thumb is recomputed here; the new max applies from the next
     * setProgress, drag or measure.
     */
    public void setProgressMax(int max) {
        mSeekBarMax = max;
    }

    /**
     * The thumb size still comes from the drawable read in initView, since mThumbWidth and
     * mThumbHeight are not recalculated.
     */
    public void setProgressThumb(int thumb) {
        mThumbDrawable = mContext.getResources().getDrawable(thumb);
    }

    public void setTouch(boolean can) {
        CanTouch = can;
    }
}
