package menu;

import androidx.core.internal.view.SupportMenu;

/** The support menu an action mode hands its callback. */
public interface MenuKey extends SupportMenu {
}
