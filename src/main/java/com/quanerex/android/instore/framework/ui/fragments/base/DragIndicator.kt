/*
 * Draws a short light-gray bar centered at the top of a full-width container, pushed down from the
 * top edge by the theme's medium spacing. The bar takes its size from theme spacing tokens, so it
 * follows the theme's spacing scale. Being private, it can only be called from this file.
 */
package com.quanerex.android.instore.framework.ui.fragments.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quanerex.android.andes.components.theme.AndesTheme

@Composable
private fun DragIndicator() {
    // Modal top indicator
    val verticalMargin = AndesTheme.spacing.tokens.medium
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = verticalMargin),
        contentAlignment = Alignment.TopCenter,
    ) {
        // Height uses the small token and width the large one, so the bar is wider than it is
        // tall.
        val height = AndesTheme.spacing.tokens.small
        val width = AndesTheme.spacing.tokens.large
        Box(
            modifier = Modifier.width(width)
                .height(height)
                .background(Color.LightGray),
        )
    }
}
