/*
 * A SeekBar subclass that adds nothing beyond the one-context constructor.
 */
package tool;

import android.content.Context;
import android.widget.SeekBar;

public class Seekbar_ew extends SeekBar{

	public Seekbar_ew(Context context)
	{
		super(context);
	}

}
