/*
 * Sends a TopBarClickEvent through the dispatcher, carrying only the type taken from the given top
 * bar properties.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import com.quanerex.android.mp3.drawer.presentation.DrawerEvent
import com.quanerex.android.mp3.drawer.presentation.TopBarClickEvent

private fun DrawerTopBarNavigationClick(eventDispatcher: (DrawerEvent) -> Unit, properties: DrawerTopBarProperties) {
    eventDispatcher.invoke(TopBarClickEvent(properties.type))
}
