package actionmode;

import android.view.MenuItem;

import menu.MenuKey;

/** Stand-in for the support ActionMode.Callback as SupportActionModeWrapper.CallbackWrapper implements it. */
public interface ActionModeCallback {
    boolean onActionItemClicked2(ActionModeHandle mode, MenuItem item);

    boolean onCreateActionMode2(ActionModeHandle mode, MenuKey menu);

    void onDestroyActionMode2(ActionModeHandle mode);

    boolean onPrepareActionMode2(ActionModeHandle mode, MenuKey menu);
}
