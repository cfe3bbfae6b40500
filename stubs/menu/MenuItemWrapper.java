package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

/** AppCompat's MenuItemWrapperICS over a support menu item. */
public class MenuItemWrapper extends MenuItemWrapperICS {
    public MenuItemWrapper(Context context, menuitem.MenuItemImpl item) {
        super(context, item);
    }
}
