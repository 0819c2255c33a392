// Stand-in for the shrunk context helper: permission check and colour list from a resource.
package c0;

import android.content.Context;
import android.content.res.ColorStateList;

public final class a_2 {
    public static int a(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static ColorStateList c(Context context, int id) {
        return context.getColorStateList(id);
    }
}
