/*
 * A private composable that passes the properties, offset and toolbar size, unchanged, to
 * DrawerTopBar.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.runtime.Composable

@Composable
private fun DrawerTopBarUpdate(properties: DrawerTopBarProperties, currentOffset: Float, toolbarSize: Float) {
    DrawerTopBar(properties = properties, currentOffset = currentOffset, toolbarSize = toolbarSize)
}
