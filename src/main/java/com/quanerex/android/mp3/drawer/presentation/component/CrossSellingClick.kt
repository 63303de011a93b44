/*
 * Wraps the given cross-selling item in a CrossSellingClickEvent and sends it through the supplied
 * dispatcher, one event per call.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import com.quanerex.android.mp3.drawer.domain.CrossSellingItem
import com.quanerex.android.mp3.drawer.presentation.CrossSellingClickEvent
import com.quanerex.android.mp3.drawer.presentation.DrawerEvent

private fun CrossSellingClick(eventDispatcher: (DrawerEvent) -> Unit, crossSelling: CrossSellingItem) {
    eventDispatcher.invoke(CrossSellingClickEvent(crossSelling))
}
