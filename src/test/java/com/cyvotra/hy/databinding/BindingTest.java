/*
 * Finds every view-binding class compiled beside ChsWelcomeBinding and calls its static
 * inflate(LayoutInflater) through reflection, using the inflater of a plain Robolectric Activity.
 * A binding fails if inflating its layout throws or if it yields no root view.
 */
package com.cyvotra.hy.databinding;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    /** Every binding class in the build finds each of its views in the layout it inflates. */
    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The package directory is found from the .class resource of a known binding. new
        // File(URI) needs a file: URI, so this works only when classes load from a directory.
        File dir = new File(ChsWelcomeBinding.class.getResource("ChsWelcomeBinding.class").toURI()).getParentFile();
        LayoutInflater inflater = Robolectric.buildActivity(Activity.class).setup().get().getLayoutInflater();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) continue;
            Class<?> type = Class.forName("com.cyvotra.hy.databinding." + name.replace(".class", ""));
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(name, binding.getRoot());
            count++;
        }
        // Requiring at least two bindings keeps an empty or wrong directory from passing with zero
        // iterations.
        assertTrue(count >= 2);
    }
}
