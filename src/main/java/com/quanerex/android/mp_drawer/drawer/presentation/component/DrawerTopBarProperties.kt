/*
 * Holds what the drawer top bar needs: a required profile and an optional search.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component

import com.quanerex.android.mp_drawer.drawer.domain.model.Profile
import com.quanerex.android.mp_drawer.drawer.domain.model.Search

data class DrawerTopBarProperties(
    val profile: Profile,
    val search: Search?
)
