/*
 * Inflates the fragment_xover layout and has no other logic. Its FlashPageUI is empty, so callers
 * can refresh it the same way as the sibling pages.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.cyvotra.hy.R;

public class XoverFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_xover,container,false);
    }

    public void FlashPageUI(){

    }
}
