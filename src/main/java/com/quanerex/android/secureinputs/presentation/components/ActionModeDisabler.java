/*
 * Implements ActionMode.Callback so that an action mode never starts. onCreateActionMode returns
 * false, which makes Android abort the mode, so no contextual menu such as copy and paste appears.
 * The remaining callbacks do nothing.
 */
package com.quanerex.android.secureinputs.presentation.components;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

public final class ActionModeDisabler implements ActionMode.Callback {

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
