// Stand-in for the shrunk view-binding interface: a binding hands out its root view.
package o4;

import android.view.View;

public interface a_2 {
    View getRoot();
}
