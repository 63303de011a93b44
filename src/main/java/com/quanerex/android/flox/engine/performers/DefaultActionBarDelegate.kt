/*
 * Maps the header's actions to menu items by position. Each item's id is its action's index, which
 * is how a selected item finds its action again.
 */
package com.quanerex.android.flox.engine.performers

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.StandardHeader

/**
 * Puts the header's actions in the options menu, one item each in their order, and runs an
 * action's events when its item is chosen.
 */
class DefaultActionBarDelegate : ActionBarDelegate {

    override fun onCreateOptionsMenu(inflater: MenuInflater, menu: Menu, flox: Flox, header: StandardHeader): Boolean {
        // Clearing first stops items from piling up when the menu is rebuilt, since prepare builds
        // it again.
        menu.clear()
        // For actions [A, B], the items get ids and order 0 and 1.
        header.actions?.forEachIndexed { index, action ->
            menu.add(Menu.NONE, index, index, action.text).apply {
                setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
                action.accessibilityText?.let { contentDescription = it }
            }
        }
        // A null or empty action list reports no menu.
        return !header.actions.isNullOrEmpty()
    }

    /**
     * Rebuilds the whole menu from the current header each time it is prepared.
     */
    override fun onPrepareOptionsMenu(inflater: MenuInflater, menu: Menu, flox: Flox, header: StandardHeader): Boolean =
        onCreateOptionsMenu(inflater, menu, flox, header)

    override fun onOptionsItemSelected(item: MenuItem, flox: Flox, header: StandardHeader): Boolean {
        // Ids with no matching action return false, leaving the item to other handlers. Selecting
        // id 1 from [A, B] runs B's events.
        val action = header.actions?.getOrNull(item.itemId) ?: return false
        flox.performEvents(action.events)
        return true
    }
}
