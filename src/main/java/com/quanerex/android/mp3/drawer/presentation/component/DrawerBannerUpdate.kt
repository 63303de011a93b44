/*
 * A private composable that passes the banner and modifier, unchanged, to DrawerBanner.
 */
package com.quanerex.android.mp3.drawer.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quanerex.android.mp3.drawer.domain.DrawerBannerModel

@Composable
private fun DrawerBannerUpdate(banner: DrawerBannerModel, modifier: Modifier) {
    DrawerBanner(banner = banner, modifier = modifier)
}
