/*
 * Shows a popup menu of eight text entries inflated from one layout, all wired to a single click
 * listener that the caller passes in. The encrypt entry's label follows the global MacCfg.Encrypt
 * flag: the constructor sets it once, and setText can be called later to refresh it. The window
 * takes the caller's height, an animation style and a transparent background.
 */
package activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyvotra.hy.R;

import datastruct.MacCfg;

public class PopWinShare extends PopupWindow {

	private View mainView;
	/**
	 * Indexes follow the lookup order in the constructor; index 5 is the encrypt entry that
	 * setText relabels.
	 */
	private TextView[] layoutShare = new TextView[8];
	private Context mContext;
	private paramClickListener mSetOnClickDialogListener;

	public void OnSetOnClickDialogListener(paramClickListener m) {
		this.mSetOnClickDialogListener = m;
	}

	public PopWinShare(final Activity context,
			android.view.View.OnClickListener itemsOnClick, int mWidth,
			int mHeight) {

		super(context);
		mainView = LayoutInflater.from(context).inflate(R.layout.ly_menu, null);
		mContext = context;
		layoutShare[0] = mainView.findViewById(R.id.expect_chinese);
		layoutShare[1] = mainView.findViewById(R.id.expect_player);
		layoutShare[2] = mainView.findViewById(R.id.expect_restory);
		layoutShare[3] = mainView.findViewById(R.id.expect_About);
		layoutShare[4] = mainView.findViewById(R.id.expect_exit);
		layoutShare[5] = mainView.findViewById(R.id.expect_encrypt);
		layoutShare[6] = mainView.findViewById(R.id.expect_notise);
		layoutShare[7] = mainView
				.findViewById(R.id.expect_shut_delay);
		// Every entry shares the same listener, so the caller tells entries apart by the clicked
		// view's id.
		for (int i = 0; i < layoutShare.length; i++) {
			layoutShare[i].setOnClickListener(itemsOnClick);
		}
		// Must run after mContext and layoutShare[5] are assigned above, since setText reads both.
		setText();
		this.setContentView(mainView);
		this.setHeight(mHeight);
		this.setAnimationStyle(R.style.AnimTools);
		this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

	}

	/**
	 * Shows the decrypt string while MacCfg.Encrypt is true and the encrypt string otherwise.
	 */
	public void setText() {

		if (MacCfg.Encrypt) {
			layoutShare[5].setText(mContext.getResources().getString(
					R.string.decrypt));
		} else {
			layoutShare[5].setText(mContext.getResources().getString(
					R.string.encrypt));
		}

	}

	public interface paramClickListener {
		void onClickDialogListener(int id, boolean selected);
	}

}
