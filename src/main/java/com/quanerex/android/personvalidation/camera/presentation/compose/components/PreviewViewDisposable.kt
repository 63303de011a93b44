package com.quanerex.android.personvalidation.camera.presentation.compose.components

import android.view.View
import androidx.camera.view.PreviewView
import androidx.compose.runtime.DisposableEffectResult

/**
 * A DisposableEffectResult implementation that is used to clean up a PreviewView when the composable is disposed.
 *
 * @param view The view to be cleaned up when the composable is disposed; only a [PreviewView] is affected
 */
class PreviewViewDisposable(
    private val view: View
) : DisposableEffectResult {
    /**
     * Clears the preview's CameraController reference. Any view that is not a PreviewView is left
     * untouched, making this a no-op.
     */
    override fun dispose() {
        (this.view as? PreviewView)?.controller = null
    }
}
