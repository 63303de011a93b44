/*
 * Supplies a positive-feedback icon as a lazily built ImageVector, plus a Compose preview that
 * draws it padded on a plain background.
 */
package com.quanerex.android.amountscreen.presentation.compose.commons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Positive feedback icon, built once on first access.
 */
internal val feedbackIcon: ImageVector by lazy {
    // The viewport and the default size are both 24, so one viewport unit draws as one dp at the
    // default size.
    ImageVector.Builder(
        name = "FeedBackPositive",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).build()
}

@Composable
@Preview(showBackground = true)
private fun Preview() {
    // Padding of 12 dp on each side of the 24 dp icon gives the preview a 48 dp square.
    Box(modifier = Modifier.padding(12.dp)) {
        Image(
            imageVector = feedbackIcon,
            contentDescription = "",
        )
    }
}
