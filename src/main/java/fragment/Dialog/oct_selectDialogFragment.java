/*
 * Hands OptionSelectDialogFragment the slope layout, title view, the HP_Level and LP_Level strings
 * and nine option button ids, id_oct_1 through id_oct_9 in order.
 */
package fragment.Dialog;

import com.cyvotra.hy.R;

/*
 * 选择分频器的斜率: 0..7 = 6..48dB/oct, 8 = OFF
 */
public class oct_selectDialogFragment extends OptionSelectDialogFragment
{
	public oct_selectDialogFragment() {
		super(R.layout.chs_dialog_oct_select, R.id.id_oct_title, R.string.HP_Level, R.string.LP_Level,
				R.id.id_oct_1, R.id.id_oct_2, R.id.id_oct_3, R.id.id_oct_4, R.id.id_oct_5,
				R.id.id_oct_6, R.id.id_oct_7, R.id.id_oct_8, R.id.id_oct_9);
	}
}
