/*
 * A private composable that passes the body entries and scroll state, unchanged, to
 * DrawerBodySection.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import com.quanerex.android.mp3.drawer.domain.DrawerBodyEntry

@Composable
private fun DrawerBodySectionUpdate(body: List<DrawerBodyEntry>, listState: ScrollState) {
    DrawerBodySection(body = body, listState = listState)
}
