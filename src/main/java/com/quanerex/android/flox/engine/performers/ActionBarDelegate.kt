/*
 * Declares the callbacks that build, refresh and handle a flox screen's header options menu.
 */
package com.quanerex.android.flox.engine.performers

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.StandardHeader

/**
 * Fills and handles the options menu of a flox screen's header.
 */
interface ActionBarDelegate {
    /**
     * Returns whether a menu should be shown.
     */
    fun onCreateOptionsMenu(inflater: MenuInflater, menu: Menu, flox: Flox, header: StandardHeader): Boolean

    /**
     * Called before the menu is shown again.
     */
    fun onPrepareOptionsMenu(inflater: MenuInflater, menu: Menu, flox: Flox, header: StandardHeader): Boolean

    /**
     * Returns true when the item was handled here.
     */
    fun onOptionsItemSelected(item: MenuItem, flox: Flox, header: StandardHeader): Boolean
}
