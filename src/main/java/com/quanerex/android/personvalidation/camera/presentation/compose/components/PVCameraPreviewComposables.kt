/*
 * Embeds a caller-supplied camera View in Compose and, when the composable leaves composition or
 * the view key changes, clears a PreviewView's controller through PreviewViewDisposable. Two
 * previews stack a fresh PreviewView over a black placeholder box under different GlobalTheme
 * settings.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose.components

import android.view.View
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.andes.components.text.AndesText
import com.quanerex.android.andes_integrations.andesx.theme.GlobalTheme

/**
 * Simple camera preview component that displays a PreviewView
 * This component handles the basic display and cleanup of a camera preview.
 *
 * @param previewView The PreviewView to display
 * @param modifier Modifier for customization
 */
@Composable
fun PVCameraPreviewView(previewView: View, modifier: Modifier = Modifier) {
    // Clean up preview view when composable is disposed
    DisposableEffect(previewView) {
        // Keyed on previewView, so dispose runs on removal or when a different view is passed;
        // non-PreviewView views are left untouched.
        PreviewViewDisposable(
            view = previewView
        )
    }

    // The factory returns the caller's instance rather than creating one, so that view must not
    // already have a parent, or Android throws when attaching it.
    AndroidView(
        factory = { previewView },
        modifier = modifier.testTag("camera_preview_view")
    )
}

// Dark Theme Preview
@Preview(
    name = "Dark",
    showBackground = true
)
@Composable
private fun PVCameraPreviewViewDarkPreview() {
    val context = LocalContext.current
    // This PreviewView never gets a controller, so it only shows the layout.
    val cameraPreviewView = PreviewView(context)

    // The first argument is true here and false in the light preview; the second is false in both.
    GlobalTheme(
        true,
        false
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black),
                contentAlignment = Alignment.Center
            ) {
                AndesText(
                    text = "Camera Preview Placeholder",
                    color = Color.White
                )
            }
            PVCameraPreviewView(previewView = cameraPreviewView)
        }
    }
}

// Light Theme Preview
@Preview(
    name = "Light",
    showBackground = true
)
/**
 * Identical to the dark preview apart from the first GlobalTheme argument; the placeholder stays
 * black with white text.
 */
@Composable
private fun PVCameraPreviewViewLightPreview() {
    val context = LocalContext.current
    val cameraPreviewView = PreviewView(context)

    GlobalTheme(
        false,
        false
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black),
                contentAlignment = Alignment.Center
            ) {
                AndesText(
                    text = "Camera Preview Placeholder",
                    color = Color.White
                )
            }
            PVCameraPreviewView(previewView = cameraPreviewView)
        }
    }
}
