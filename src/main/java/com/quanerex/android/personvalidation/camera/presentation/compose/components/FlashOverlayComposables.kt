/*
 * Holds one shared composable lambda that draws a plain white layer filling its parent. Its
 * AnimatedVisibilityScope receiver means it can only be used as AnimatedVisibility content, so its
 * appearance and removal follow that scope's animation.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.zIndex

internal object FlashOverlayComposables {
    /**
     * The zIndex of 100 draws the box above lower-zIndex siblings in the same parent. The test tag
     * lets UI tests find the layer.
     */
    val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            Modifier
                .fillMaxSize()
                .zIndex(100f)
                .background(Color.White)
                .testTag("flash_overlay")
        )
    }
}
