/*
 * Pager adapter over the fragment list its caller passes: page i is list.get(i).
 */
package Adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> list;

    public FragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.list = list;
    }

    /**
     * The page fm restored for the pager with this id when its activity was recreated (a language
     * switch): the pager shows that one, not a new page. Else the new page.
     */
    public static Fragment restored(FragmentManager fm, int pagerId, int position, Fragment page) {
        Fragment shown = fm.findFragmentByTag("android:switcher:" + pagerId + ":" + position);
        return shown != null ? shown : page;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
