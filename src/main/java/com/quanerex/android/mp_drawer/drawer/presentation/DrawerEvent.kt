/*
 * BadgeSeen is the only drawer event, and it carries the properties of the row badge that was
 * shown.
 */
package com.quanerex.android.mp_drawer.drawer.presentation

import com.quanerex.android.mp_drawer.drawer.presentation.component.row.DrawerRowBadgeProperties

sealed class DrawerEvent {
    data class BadgeSeen(val badge: DrawerRowBadgeProperties) : DrawerEvent()
}
