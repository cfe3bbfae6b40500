package menuitem;

import androidx.core.internal.view.SupportMenuItem;

/** The support menu item an action mode's callback is clicked with. */
public interface MenuItemImpl extends SupportMenuItem {
}
