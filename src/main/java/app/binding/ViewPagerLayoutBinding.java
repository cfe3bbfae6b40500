/*
 * Declares a binding whose only view is a pager and whose single colour field, backgroundColor,
 * the subclass applies.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.simplemobiletools.commons.views.MyViewPager;

public abstract class ViewPagerLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public int backgroundColor;

    @NonNull
    public final MyViewPager viewPager;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Observes no local fields.
     */
    public ViewPagerLayoutBinding(Object obj, View view, MyViewPager viewPager) {
        super(obj, view, 0);
        this.viewPager = viewPager;
    }
}
