/*
 * Bundles a pill badge's properties with a showAlways flag and a content id for a drawer row.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.row

import com.quanerex.android.mp3.components.badge.FujiBadgeProperties

data class DrawerRowBadgeProperties(
    val properties: FujiBadgeProperties.Pill,
    val showAlways: Boolean,
    val contentId: String
)
