/*
 * Ignores both kind and the requested class; create always returns a new t0_2.
 */
package androidx.fragment.app;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.t0_2;

/** Stand-in for the library factory that builds SavedStateHandlesVM. */
public class c1_2 implements ViewModelProvider.Factory {
    public final int kind;

    public c1_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new t0_2();
    }
}
