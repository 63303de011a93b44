/*
 * Darkens the full screen with a 60% black layer and cuts the scan hole out of it through
 * BarcodeScannerRestyledCallbacks. A preview is included for checking the layout.
 */
package com.quanerex.android.singleplayer.billpayments.barcode.scanner.barcode.compose

import android.graphics.RectF
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import com.quanerex.android.andesui.compose.components.theme.AndesTheme
import com.quanerex.android.singleplayer.billpayments.barcode.di.DefinitionDispatcher

// Darkens the whole screen except for the rounded scan hole, whose bounds go to onHoleRectangleChanged
@Composable
fun Dimmer(
    onHoleRectangleChanged: ((RectF) -> Unit)? = null,
) {
    // drawWithContent comes before background in the chain, so the black fill is the content that
    // it draws and then cuts.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(remember { DefinitionDispatcher(5) })
            .drawWithContent(remember(onHoleRectangleChanged) {
                // Index 3 selects the hole-drawing branch. Keying remember on the listener builds
                // a new callback whenever the listener changes, so the current listener receives
                // the bounds.
                BarcodeScannerRestyledCallbacks(onHoleRectangleChanged, 3)
            })
            .background(Color.Black.copy(alpha = 0.6f))
    )
}

@Composable
@Preview(device = "spec:width=720px,height=1280px,orientation=landscape,dpi=294")
fun DimmerPreview() {
    AndesTheme {
        // With no listener, the dimmer only draws and reports no bounds.
        Dimmer()
    }
}
