/*
 * Draws the summed response of all EQ bands of one output as a curve over three grid lines.
 * SetEQData stores the output and asks for a redraw. onDraw steps across the width 2 px at a time,
 * turns each x into a log-scaled frequency, adds peakDb for every band not at level 600, clamps
 * the sum and joins the points into one path. Nothing is drawn until data is set and the view has
 * a size.
 */
package tool;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.cyvotra.hy.R;

import datastruct.DataStruct_Ouput;
import datastruct.MacCfg;

/* 类解析
 * 类名 EQ
 * 功能: 继承View, 画出一个输出通道 31 段 EQ 的频率响应曲线
 * 横轴 20Hz..20kHz 对数, 纵轴 -20dB..+20dB, 0dB 居中
 * 每段按峰值滤波器 (48kHz 双二阶) 计算: level 600 = 0dB, 每 1 = 0.1dB; Q = MacCfg.EQ_BW[bw]
 * 接口函数：public void SetEQData（DataStruct_Ouput） 设定数据并重画
 * */
public class EQ extends View {

	private static final double FS = 48000.0; // 采样率
	private static final double F_MIN = 20.0, F_MAX = 20000.0;
	private static final float DB_MAX = 20.0f;

	private DataStruct_Ouput mOut = null;
	private Paint mGridPaint = null;
	private Paint mCurvePaint = null;

	public EQ(Context _context) {
		super(_context);
		initView();
	}

	public EQ(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
		initView();
	}

	public EQ(Context _context, AttributeSet _attrs, int _dstyle) {
		super(_context, _attrs, _dstyle);
		initView();
	}

	private void initView() {
		mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mGridPaint.setColor(getResources().getColor(R.color.eq_grid));
		mCurvePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		mCurvePaint.setColor(getResources().getColor(R.color.eq_curve));
		mCurvePaint.setStyle(Paint.Style.STROKE);
		mCurvePaint.setStrokeWidth(3);
	}

	public void SetEQData(DataStruct_Ouput _out) {
		mOut = _out;
		invalidate();
	}

	// 一段峰值滤波器在频率 f 处的增益 dB
	private static double peakDb(double f, int freq, double q, double gainDb) {
		// A is 10^(gain/40), so +6 dB gives A ≈ 1.41, and A² is the linear gain at the band's
		// centre.
		double A = Math.pow(10, gainDb / 40);
		double w0 = 2 * Math.PI * freq / FS, alpha = Math.sin(w0) / (2 * q), c = Math.cos(w0);
		double b0 = 1 + alpha * A, b1 = -2 * c, b2 = 1 - alpha * A;
		double a0 = 1 + alpha / A, a1 = -2 * c, a2 = 1 - alpha / A;
		double w = 2 * Math.PI * f / FS, cw = Math.cos(w), c2w = Math.cos(2 * w), sw = Math.sin(w), s2w = Math.sin(2 * w);
		// Evaluates numerator and denominator at z = e^{jw}: the real parts use cosines and the
		// imaginary parts minus sines, and the result is 10·log10(|N|²/|D|²).
		double nr = b0 + b1 * cw + b2 * c2w, ni = -(b1 * sw + b2 * s2w);
		double dr = a0 + a1 * cw + a2 * c2w, di = -(a1 * sw + a2 * s2w);
		// At f equal to the band frequency this returns gainDb; at DC both sums equal 2 − 2c, so
		// it returns 0 dB.
		return 10 * Math.log10((nr * nr + ni * ni) / (dr * dr + di * di));
	}

	@Override
	public void onDraw(Canvas _canvas) {
		super.onDraw(_canvas);
		int _w = getWidth(), _h = getHeight();
		if (_w == 0 || _h == 0 || mOut == null)
			return;
		// 0dB 线与 ±10dB 线
		for (int _db = -10; _db <= 10; _db += 10) {
			// Uses the same dB-to-y mapping as the curve: with h = 400, +10 dB is at y = 200 −
			// 10·400/40 = 100.
			float _y = _h / 2f - _db * _h / (2 * DB_MAX);
			_canvas.drawLine(0, _y, _w, _y, mGridPaint);
		}
		Path _path = new Path();
		for (int _x = 0; _x <= _w; _x += 2) {
			// x = 0 maps to 20 Hz and x = w to 20 kHz; the midpoint is 20·1000^0.5 ≈ 632 Hz.
			double _f = F_MIN * Math.pow(F_MAX / F_MIN, (double) _x / _w);
			double _db = 0;
			for (int i = 0; i < mOut.EQ.length; i++) {
				// A band at 600 would add exactly 0 dB, since numerator and denominator match when
				// A = 1, so it is skipped.
				if (mOut.EQ[i].level != 600)
					_db += peakDb(_f, mOut.EQ[i].freq, MacCfg.EQ_BW[mOut.EQ[i].bw], (mOut.EQ[i].level - 600) / 10.0);
			}
			// A sum of 25 dB is drawn at the top edge, so the curve never leaves the view.
			_db = Math.max(-DB_MAX, Math.min(DB_MAX, _db));
			float _y = (float) (_h / 2f - _db * _h / (2 * DB_MAX));
			if (_x == 0)
				_path.moveTo(_x, _y);
			else
				_path.lineTo(_x, _y);
		}
		_canvas.drawPath(_path, mCurvePaint);
	}
}
