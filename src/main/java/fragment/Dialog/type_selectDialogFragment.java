/*
 * Reuses OptionSelectDialogFragment for the input source, with seven buttons and the same string
 * in both title slots. Before the base class builds the view, the arguments are rewritten so that
 * it marks the button for the current source.
 */
package fragment.Dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvotra.hy.R;

/*
 * 选择输入源: 按钮 0..6 依 HomeFragment 回调里的顺序对应 input_source (0,1,2,5,3,4,6);
 * "ST_DataOPT" 是当前 input_source, 用反映射标出对应按钮.
 */
public class type_selectDialogFragment extends OptionSelectDialogFragment
{
	// input_source -> 按钮序号
	private static final int[] SOURCE_TO_INDEX = {0, 1, 2, 4, 5, 3, 6};

	public type_selectDialogFragment() {
		super(R.layout.chs_dialog_type_select, R.id.id_oct_title, R.string.home_input_source, R.string.home_input_source,
				R.id.id_oct_1, R.id.id_oct_2, R.id.id_oct_3, R.id.id_oct_4, R.id.id_oct_5,
				R.id.id_oct_6, R.id.id_oct_7);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		int source = getArguments().getInt(ST_DataOPT);
		// Maps the source to its button: source 3 gives button 4, source 5 gives button 3, and a
		// source outside 0..6 gives -1.
		getArguments().putInt(ST_Data, source >= 0 && source < SOURCE_TO_INDEX.length ? SOURCE_TO_INDEX[source] : -1);
		// ST_DataOPT is then overwritten with DataOPT_HP before super runs, so the source value no
		// longer reaches the base class.
		getArguments().putInt(ST_DataOPT, DataOPT_HP);
		return super.onCreateView(inflater, container, savedInstanceState);
	}
}
