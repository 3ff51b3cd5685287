/*
 * The main screen that WelcomeActivity opens: a top bar with the connect and menu buttons, the
 * page area, and five tabs along the bottom that switch the page shown and mark the selected one.
 */
package activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.cyvotra.hy.R;
import com.cyvotra.hy.databinding.LayoutMainBinding;

public class MainActivity extends FragmentActivity {

	private LayoutMainBinding binding;
	// The page of each tab, created when the tab is first shown and kept while hidden.
	private final Fragment[] pages = new Fragment[5];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = LayoutMainBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		LinearLayout[] tabs = {binding.idRlyout0, binding.idRlyout1, binding.idRlyout2,
				binding.idRlyout3, binding.idRlyout4};
		for (int i = 0; i < tabs.length; i++) {
			final int tab = i;
			pages[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
			tabs[i].setOnClickListener(v -> selectTab(tab));
		}
		selectTab(0);
	}

	// The page each tab shows.
	private Fragment newPage(int tab) {
		switch (tab) {
			default:
				return new Fragment();
		}
	}

	// Whether a page is on screen with its views, so it can be refreshed.
	private static boolean isLive(Fragment page) {
		return page != null && page.isAdded() && page.getView() != null;
	}

	// Refreshes every page that has its views (BoardCast_FlashUI_AllPage).
	void flashAllPages() {
	}

	// Shows the page of the given tab, hides the others and marks the tab as selected.
	void selectTab(int tab) {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		for (int i = 0; i < pages.length; i++) {
			if (i == tab && pages[i] == null) {
				pages[i] = newPage(i);
				ft.add(R.id.id_fragment, pages[i], "tab" + i);
			}
			if (pages[i] != null) {
				if (i == tab) ft.show(pages[i]); else ft.hide(pages[i]);
			}
		}
		ft.commitNow();

		ImageView[] icons = {binding.idIvItemImg0, binding.idIvItemImg1,
				binding.idIvItemImg2, binding.idIvItemImg3, binding.idIvItemImg4};
		TextView[] names = {binding.idTvItemName0, binding.idTvItemName1,
				binding.idTvItemName2, binding.idTvItemName3, binding.idTvItemName4};
		View[] markers = {binding.idView0, binding.idView1, binding.idView2,
				binding.idView3, binding.idView4};
		for (int i = 0; i < icons.length; i++) {
			boolean selected = i == tab;
			icons[i].setImageResource(selected ? R.mipmap.tab_selected : R.mipmap.tab_normal);
			names[i].setTextColor(getResources().getColor(selected ? R.color.text_selected : R.color.text_normal, null));
			markers[i].setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
		}
	}
}
