/*
 * Builds CameraX preview and analysis use cases and binds them to the back camera for a lifecycle
 * owner. The run reads the provider from the future and builds a preview that renders into
 * previewView. It then builds an analysis use case and publishes it through analysisState, and
 * publishes a new scanner analyzer wired to the result callbacks through scannerState. Finally it
 * clears earlier bindings and binds both use cases together. A successful bind hands the Camera to
 * onCameraBound; any exception is printed and swallowed.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.composables.camera

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import com.google.common.util.concurrent.ListenableFuture
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.andes.components.text.AndesTextCallback
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.AccountScannerAnalyzer

internal class CameraBindingRunnable(
    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider>,
    private val analysisState: MutableState<ImageAnalysis?>,
    private val scannerState: MutableState<AccountScannerAnalyzer?>,
    private val lifecycleOwner: LifecycleOwner?,
    private val previewView: PreviewView,
    private val resultHandler: AndesTextCallback,
    private val onResult: (String) -> Unit,
    private val onCameraBound: (Camera) -> Unit
) : Runnable {

    override fun run() {
        // get() blocks the calling thread until the future completes, and throws if the provider
        // failed to initialise.
        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
        // Asks for 16:9; FALLBACK_RULE_AUTO lets CameraX pick the closest supported ratio when
        // 16:9 is unavailable.
        val preview: Preview = Preview.Builder().setResolutionSelector(
            ResolutionSelector.Builder().setAspectRatioStrategy(
                AspectRatioStrategy(
                    AspectRatio.RATIO_16_9,
                    AspectRatioStrategy.FALLBACK_RULE_AUTO
                )
            ).build()
        ).build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        // Requests the same 16:9 strategy as the preview. It is stored in analysisState before any
        // binding happens, so it is set even when binding later fails.
        val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder()
            .i(0)
            .setResolutionSelector(
                ResolutionSelector.Builder().setAspectRatioStrategy(
                    AspectRatioStrategy(
                        /* preferredAspectRatio = */
                        AspectRatio.RATIO_16_9,
                        /* fallbackRule = */
                        AspectRatioStrategy.FALLBACK_RULE_AUTO
                    )
                ).build()
            ).build()
            .also { analysisState.value = it }
        val cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
        // A fresh analyzer replaces any earlier one on each run. It is only stored in state; this
        // method does not install it on imageAnalysis.
        scannerState.value =
            AccountScannerAnalyzer(
                callbacks = CameraCallbacks(
                    resultHandler = resultHandler,
                    onResult = onResult
                )
            )
        // Removes use cases bound earlier, so a repeated run rebinds instead of adding to them.
        try {
            cameraProvider.unbindAll()
        } catch (e: Exception) {
            e.printStackTrace()
            // An unbind failure ends the run with both states already set but nothing bound and
            // onCameraBound never called.
            return
        }
        // With a null owner nothing is bound and onCameraBound is skipped.
        lifecycleOwner?.let {
            try {
                cameraProvider.bindToLifecycle(
                    /* lifecycleOwner = */
                    it,
                    /* cameraSelector = */
                    cameraSelector,
                    /* ...useCases = */
                    preview,
                    imageAnalysis
                ).let(onCameraBound)
            } catch (e: Exception) {
                // A bind failure is only logged, so callers learn of success solely through
                // onCameraBound.
                e.printStackTrace()
            }
        }
    }
}
