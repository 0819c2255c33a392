// Stand-in for the shrunk view-binding helper: finds a child view by id.
package cb;

import android.view.View;

public final class a_2 {
    public static <T extends View> T w(View view, int id) {
        return view.findViewById(id);
    }
}
