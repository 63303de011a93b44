/*
 * Bundles a drawer, its seen badges and a view-tracking flag into one immutable value.
 */
package com.quanerex.android.mp_drawer.drawer.presentation

import com.quanerex.android.mp_drawer.drawer.domain.model.Drawer
import com.quanerex.android.mp_drawer.drawer.domain.model.SeenBadges

/**
 * trackView is false unless a caller sets it.
 */
data class DrawerScreenState(
    val drawer: Drawer,
    val seenBadges: SeenBadges,
    val trackView: Boolean = false
)
