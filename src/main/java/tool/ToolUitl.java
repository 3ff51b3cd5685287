/*
 * Small UI helpers for the service: a short toast.
 */
package tool;

import android.content.Context;
import android.widget.Toast;

public class ToolUitl {
    public static void showShortToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
