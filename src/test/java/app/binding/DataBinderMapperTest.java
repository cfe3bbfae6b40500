/*
 * Walks the mapper's table of layout ids and inflates each one through DataBindingUtil into a
 * throwaway parent. For every layout it checks three things: a binding exists, the root maps back
 * to that binding, and the layout's tag string maps back to the id. A last check hands the mapper
 * a view whose tag belongs to a different layout and expects a rejection.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.calendar.scheduleplanner.agendaplanner.R;
import com.gardatix.calendar.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every layout the mapper knows inflates into a binding that the mapper finds again by the root's tag. */
@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    @Test
    public void eachLayoutInflatesThroughItsBinding() {
        // An activity hosts the layouts that hold a fragment (the map screen's).
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The AppTheme wrapper supplies the theme attributes the layouts refer to.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        SparseIntArray layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        FrameLayout parent = new FrameLayout(inflater.getContext());
        for (int i = 0; i < layouts.size(); i++) {
            int layoutId = layouts.keyAt(i);
            String name = inflater.getContext().getResources().getResourceEntryName(layoutId);
            // attachToParent is false, so the parent only supplies layout params and can be reused
            // for every layout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            assertNotNull(name, binding);
            // Running the pending bindings evaluates each layout's binding expressions, so one
            // that fails at bind time fails here under the layout's name.
            binding.executePendingBindings();
            assertEquals(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // The tag form is layout/ plus the entry name plus _0, so activity_splash is looked up
            // as layout/activity_splash_0.
            assertEquals(name, layoutId, mapper.getLayoutId("layout/" + name + "_0"));
        }
        View wrongTag = inflater.inflate(R.layout.toolbar_common, parent, false);
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrongTag, R.layout.activity_splash));
    }
}
