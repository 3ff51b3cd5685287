/*
 * Hands OptionSelectDialogFragment this dialog's layout, title view, the HP_Filter and LP_Filter
 * strings and three option button ids, in that order.
 */
package fragment.Dialog;

import com.cyvotra.hy.R;

/*
 * 选择分频器的滤波器类型: 0 Linkwitz-Riley, 1 Bessel, 2 Butterworth
 */
public class filter_selectDialogFragment extends OptionSelectDialogFragment
{
	public filter_selectDialogFragment() {
		super(R.layout.dialog_filter_select, R.id.id_filter_title, R.string.HP_Filter, R.string.LP_Filter,
				R.id.id_filter_1, R.id.id_filter_2, R.id.id_filter_3);
	}
}
