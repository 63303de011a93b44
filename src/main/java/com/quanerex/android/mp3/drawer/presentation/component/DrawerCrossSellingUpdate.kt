/*
 * A private composable that passes the cross-selling item and modifier, unchanged, to
 * DrawerCrossSelling.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.drawer.domain.CrossSellingItem

@Composable
private fun DrawerCrossSellingUpdate(crossSelling: CrossSellingItem, modifier: Modifier) {
    DrawerCrossSelling(crossSelling = crossSelling, modifier = modifier)
}
