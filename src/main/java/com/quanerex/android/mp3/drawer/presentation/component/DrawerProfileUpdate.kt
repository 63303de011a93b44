/*
 * A private composable that passes the profile properties and modifier to DrawerProfile.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
private fun DrawerProfileUpdate(properties: DrawerProfileProperties, modifier: Modifier) {
    DrawerProfile(properties = properties, modifier = modifier)
}
