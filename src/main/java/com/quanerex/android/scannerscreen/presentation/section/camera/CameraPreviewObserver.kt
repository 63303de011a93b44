/*
 * Defers binding the camera preview until the activity is resumed, then stores the camera that
 * CameraBinder hands back in cameraDelegate, where syncTorch later reads it.
 */
package com.quanerex.android.scannerscreen.presentation.section.camera

import android.content.Context
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.b0
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.scannerscreen.camera.CameraBinder
import com.quanerex.android.scannerscreen.presentation.ScannerScreenActivity
import com.quanerex.android.scannerscreen.presentation.ScannerScreenEvent
import com.quanerex.android.scannerscreen.presentation.state.ScannerScreenState
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref

/**
 * Holds everything CameraBinder.bind needs, collected before the lifecycle reaches the resumed
 * state.
 */
internal class CameraPreviewObserver(
    private val activity: ScannerScreenActivity,
    private val cameraRef: Ref.ObjectRef<ProcessCameraProvider?>,
    private val previewView: PreviewView,
    private val executor: ExecutorService,
    private val eventDispatcher: (ScannerScreenEvent) -> Unit,
    private val state: ScannerScreenState,
    private val context: Context,
    private val cameraDelegate: b0
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each event is checked against the current state, so whichever event arrives once the
        // owner is resumed triggers binding.
        if (source.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            // Removing itself first keeps binding to a single run even if more events arrive.
            activity.lifecycle.removeObserver(this)
            // With no provider yet in cameraRef, nothing is bound.
            cameraRef.element?.let { provider ->
                CameraBinder.bind(
                    provider,
                    previewView,
                    activity,
                    executor,
                    PreviewCallback(eventDispatcher, state, context, 1),
                    { camera -> cameraDelegate.value = camera }
                )
            }
        }
    }
}
