/*
 * The output page's pager. Swiping stays on: it is the only way the three output pages
 * (frequency, crossover, mixer) are reached, as nothing else switches them.
 */
package util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
