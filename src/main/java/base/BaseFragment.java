/*
 * Base for fragments that build their view through a binding: onCreateView returns the binding's
 * root. Once the view exists, onViewCreated calls bindSettings before setClickListeners, so values
 * are filled in before handlers are wired.
 */
package base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {
    public abstract o4.a_2 createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void bindSettings();

    public abstract void setClickListeners();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createBinding(inflater, container).getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        bindSettings();
        setClickListeners();
    }
}
