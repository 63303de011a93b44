/*
 * Holds the title, optional subtitle, optional badge and click callback for a profile entry.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import com.quanerex.android.mp_drawer.drawer.presentation.component.profile.BadgeProperties

internal data class ProfileProperties(
    val title: String,
    val subtitle: String?,
    val badgeProperties: BadgeProperties?,
    val onClick: () -> Unit
)
