/*
 * Acts as an ActionMode.Callback that refuses every action mode. Because onCreateActionMode
 * returns false, Android aborts the mode before any contextual menu, such as copy and paste, is
 * shown. The other callbacks have empty or false bodies.
 */
package com.quanerex.android.secureinputs.presentation.components;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class NoOpActionModeCallback implements ActionMode.Callback {

    @Override
    public boolean onCreateActionMode(final ActionMode mode, final Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode) {
    }
}
