/*
 * Turns a drawer row into an ItemClickEvent and sends it through the supplied dispatcher.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import com.quanerex.android.mp3.drawer.domain.DrawerMenuItem
import com.quanerex.android.mp3.drawer.domain.DrawerRow
import com.quanerex.android.mp3.drawer.presentation.DrawerEvent
import com.quanerex.android.mp3.drawer.presentation.ItemClickEvent

private fun DrawerMenuItemClick(eventDispatcher: (DrawerEvent) -> Unit, item: DrawerRow) {
    // The row must be a DrawerMenuItem; any other DrawerRow makes the cast throw
    // ClassCastException before anything is dispatched.
    eventDispatcher.invoke(ItemClickEvent(item as DrawerMenuItem))
}
