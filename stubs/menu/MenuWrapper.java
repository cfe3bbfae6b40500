package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

/** AppCompat's MenuWrapperICS over a support menu. */
public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, MenuKey menu) {
        super(context, menu);
    }
}
