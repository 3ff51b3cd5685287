/*
 * Stand-in for androidx.viewbinding.ViewBinding from the androidx.viewbinding library, which no
 * registry here serves. The checked-in com.cyvotra.hy.databinding classes implement it.
 */
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
