/*
 * Tears down a camera preview when a Compose disposable effect ends: it pauses the model's image
 * analyzer, detaches any PreviewView controller, then removes the view from its parent.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.compose.runtime.DisposableEffectResult
import com.quanerex.android.personvalidation.camera.presentation.PVCameraViewModel

class CameraViewDisposer(private val model: PVCameraViewModel, private val view: View) : DisposableEffectResult {
    override fun dispose() {
        model.pauseImageAnalyzer()
        (view as? PreviewView)?.setController(null)
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
