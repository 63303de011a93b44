/*
 * Handles one camera frame for a preview owner and reports the outcome to the web view's
 * JavaScript callbacks. The shared atomic references let later frames report only changes in
 * no-match and blur state. The owner's processing flag is cleared on every path except a served
 * capture or a reported match.
 */
package com.quanerex.android.scannerscreen.di.provider

import android.graphics.Bitmap
import android.media.Image
import com.google.android.gms.internal.mlkit_vision_face.s4
import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.scannerscreen.domain.model.FrameMetadata
import com.quanerex.android.scannerscreen.domain.usecases.BlurState
import com.quanerex.android.scannerscreen.domain.usecases.BlurUseCase
import com.quanerex.android.scannerscreen.domain.usecases.pipeline.ScannerPipeline
import com.quanerex.android.scannerscreen.utils.FrameUtils
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Runs the full per-frame analysis loop:
 * 1. Serves a pending on-demand capture of the owner without further processing of the frame.
 * 2. Delegates to [pipeline] when configured, or falls back to a base64 frame dump.
 * 3. Emits match / error / no-match callbacks on the main thread.
 * 4. Optionally calls [BlurUseCase] to detect blur state and fires [blurCallbackName].
 * 5. Releases the owner's processing flag unless a match was reported or a capture was served.
 */
internal class FrameProcessingAction(
    private val owner: NativeCameraPreview,
    private val image: Image,
    private val frameMetadata: FrameMetadata,
    private val webKitView: WebKitView,
    private val scanCallbackName: String,
    private val errorCallbackName: String,
    private val capturedSessionId: Int,
    private val pipeline: ScannerPipeline?,
    private val lastNoMatchState: AtomicReference<Boolean>,
    private val blurCallbackName: String?,
    private val lastBlurState: AtomicReference<BlurState>
) {

    suspend operator fun invoke() {
        // getAndSet consumes the capture request atomically, so only one frame can serve it.
        if (owner.pendingCapture.getAndSet(false)) {
            NativeCameraPreview.captureFrame(
                owner,
                image,
                frameMetadata.rotation,
                webKitView,
                scanCallbackName,
                errorCallbackName,
                capturedSessionId
            )
            // Returns without clearing owner.processing, so the flag stays set after a capture.
            return
        }
        val result = if (pipeline != null) {
            pipeline.process(image, frameMetadata.rotation, frameMetadata)
        } else {
            val base64 = s4.a(image, frameMetadata.rotation)
            if (base64 != null) {
                withContext(Dispatchers.Main) {
                    ScanFrameReport(
                        webKitView, scanCallbackName, frameMetadata, base64
                    ).invoke()
                }
            } else {
                withContext(Dispatchers.Main) {
                    FrameCaptureErrorReport(
                        webKitView, errorCallbackName
                    ).invoke()
                }
            }
            // The fallback clears the flag itself and returns before the Result handling below.
            owner.processing.set(false)
            return
        }

        // onSuccess and onFailure are inline, which lets the suspending withContext calls run
        // inside their lambdas.
        result.onSuccess { match ->
            if (match != null) {
                // Setting false arms the no-match report, so the next frame without a match fires
                // it once.
                lastNoMatchState.set(false)
                withContext(Dispatchers.Main) {
                    // No processing.set(false) follows a match, so the owner's flag stays set
                    // after this frame.
                    ScanMatchReport(webKitView, scanCallbackName, match).invoke()
                }
            } else {
                // The blur detector is only resolved when a blur callback is configured.
                if (blurCallbackName != null) {
                    // A failed blur check is dropped because only onSuccess is handled, and
                    // no-match reporting still runs.
                    detectBlurState(owner.blurDetectorLazy.value).onSuccess { blurState ->
                        val previous = lastBlurState.getAndSet(blurState)
                        // Only transitions are sent: InFocus then InFocus stays silent, while
                        // InFocus then OutOfFocus fires once with is_out_of_focus true.
                        if (blurState != previous) {
                            val payload = JSONObject().put(
                                "is_out_of_focus",
                                blurState is BlurState.OutOfFocus
                            )
                            withContext(Dispatchers.Main) {
                                BlurStateReport(
                                    webKitView, blurCallbackName, payload
                                ).invoke()
                            }
                        }
                    }
                }

                val noMatchPrevious = lastNoMatchState.getAndSet(true)
                // Only a previous false fires here, so a run of no-match frames reports once; a
                // null or true previous value stays silent.
                if (noMatchPrevious == false) {
                    withContext(Dispatchers.Main) {
                        NoMatchReport(webKitView, scanCallbackName).invoke()
                    }
                }
                owner.processing.set(false)
            }
        }.onFailure { err ->
            if (owner.sessionId.get() == capturedSessionId) {
                withContext(Dispatchers.Main) {
                    PipelineErrorReport(webKitView, errorCallbackName, err).invoke()
                }
            }
            owner.processing.set(false)
        }
    }

    /**
     * Converts the frame to a bitmap, scales it to 100x100 without filtering, and maps the
     * checker's answer to a BlurState; other exceptions become a failed Result.
     */
    private fun detectBlurState(blurUseCase: BlurUseCase): Result<BlurState> = try {
        val bitmap = FrameUtils.toBitmap(image)
            ?: throw IllegalStateException("Failed to convert frame to bitmap")
        val downscaled = Bitmap.createScaledBitmap(bitmap, 100, 100, false)
        bitmap.recycle()
        val state = try {
            blurUseCase.checker.isBlurred(downscaled)
                .let { if (it) BlurState.OutOfFocus else BlurState.InFocus }
        } finally {
            if (downscaled !== bitmap) downscaled.recycle()
        }
        Result.success(state)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}
