package app.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import com.simplemobiletools.commons.views.MyViewPager;

public final class PagerViewProvider implements ViewBinding {
    public final MyViewPager pager;
    public final int type;

    // The second pager is not used; the first one is the root view.
    public PagerViewProvider(MyViewPager homePager, MyViewPager settingsPager, int type) {
        this.type = type;
        pager = homePager;
    }

    public final MyViewPager getPager() {
        return pager;
    }

    /**
     * The switch has only a default branch, so every type value returns pager.
     */
    @Override
    public final View getRoot() {
        switch (type) {
            default:
                return pager;
        }
    }
}
