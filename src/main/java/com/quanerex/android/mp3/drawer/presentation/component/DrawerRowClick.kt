/*
 * Turns a drawer row into a RowClickEvent and sends it through the supplied dispatcher.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import com.quanerex.android.mp3.drawer.domain.DrawerActionRow
import com.quanerex.android.mp3.drawer.domain.DrawerRow
import com.quanerex.android.mp3.drawer.presentation.DrawerEvent
import com.quanerex.android.mp3.drawer.presentation.RowClickEvent

private fun DrawerRowClick(eventDispatcher: (DrawerEvent) -> Unit, row: DrawerRow) {
    // The row must be a DrawerActionRow; any other DrawerRow makes the cast throw
    // ClassCastException before the dispatcher runs.
    eventDispatcher.invoke(RowClickEvent(row as DrawerActionRow))
}
