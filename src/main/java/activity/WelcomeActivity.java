/*
 * Shows a splash layout with no title bar, then opens MainActivity after a delay and finishes
 * itself shortly afterwards.
 */
package activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import com.cyvotra.hy.R;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends Activity {

	public Handler handler =new Handler();
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.chs_welcome);
		// Delay in milliseconds before startMainRunnable runs on the main thread.
		handler.postDelayed(startMainRunnable, 4600);
		
	}

	@Override
	protected void onDestroy() {
		// Left during the splash (back): MainActivity is not opened after all.
		handler.removeCallbacks(startMainRunnable);
		super.onDestroy();
	}
	
	
	
	public Runnable startMainRunnable = new Runnable() {
		
	
		@Override
		public void run() {
			Intent intent = new Intent();
            intent.setClass(WelcomeActivity.this, MainActivity.class);
            startActivity(intent);
			// The finish call comes 388 ms after starting MainActivity and runs on the Timer's own
			// thread, which then ends.
			Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				@Override
				public void run() {

					WelcomeActivity.this.finish();
					timer.cancel(); // its thread ends with this one task

				}
			}, 388);
		} 
	};
}
