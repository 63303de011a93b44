/*
 * Builds the CameraX scanner view and prepares the shared CameraXAnalyzer helper before the camera
 * provider binds. createView inflates the layout, stores the lifecycle owner, and may change
 * helper.resolution through the device fix and then the orientation fix. It then wires the preview
 * and overlay, may log a camera report, and registers the helper's runnable on the
 * ProcessCameraProvider future. The helper's resolution and isRebinding flag are shared: once the
 * device fix sets isRebinding, setResolution ignores further calls.
 */
package com.quanerex.android.scanner.base.camera

import android.content.Context
import android.content.res.Configuration
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Size
import android.view.View
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.tasks.TaskExecutors
import com.quanerex.android.acquisition.commons.storiesview.presentation.view.custom.TouchDispatcher
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.scanner.base.ScannerLayouts
import com.quanerex.android.scanner.base.ScannerViews
import com.quanerex.android.scanner.base.internal.CancellableExecutor
import com.quanerex.android.scanner.base.internal.processor.FrameProcessor
import com.quanerex.android.scanner.base.ui.GraphicOverlay
import java.util.concurrent.Executor

internal class CameraXController(processor: FrameProcessor) {

    /**
     * Every step in createView writes into this helper before the provider listener runs.
     */
    private val helper = CameraXAnalyzer(processor, CameraStateListener())

    fun setResolution(resolution: Size) {
        // Once the resolution was replaced by the device fix it is no longer overridden
        if (!helper.isRebinding) {
            helper.resolution = resolution
        }
    }

    fun createView(context: Context, lifecycleOwner: LifecycleOwner): View {
        val view = View.inflate(context, ScannerLayouts.ml_scanner_camera_x_layout, null)
        helper.lifecycleOwner = lifecycleOwner

        // The device fix runs first, so in landscape the orientation fix overwrites any size
        // chosen here with 1920x1080. isRebinding stays true, so setResolution stays blocked.
        Companion.applyDevicesFix(context, helper)
        Companion.applyOrientationFix(context, helper)

        with(helper) {
            previewView = view.findViewById<PreviewView>(ScannerViews.cameraXPreview).apply {
                visibility = View.VISIBLE
                setOnTouchListener(TouchDispatcher(helper, 11))
            }
            graphicOverlay = view.findViewById<GraphicOverlay>(ScannerViews.cameraXGraphicOverlay)
        }

        // Both flags default to false, so without a remote value no report is logged and
        // CancellableExecutor is used.
        val shouldLog = FeatureFlagChecker.isFeatureEnabled(ENABLE_INFO_REPORT_GR, false)
        if (shouldLog) applyCameraInfoReport(context)

        val executor: Executor = if (FeatureFlagChecker.isFeatureEnabled(ENABLE_NEW_EXECUTOR_GR, false)) {
            ContextCompat.getMainExecutor(context)
        } else {
            CancellableExecutor(TaskExecutors.MAIN_THREAD)
        }

        with(ProcessCameraProvider) {
            getInstance(context).apply {
                // The runnable is posted to the chosen executor once the provider future
                // completes. By then the helper already has its views, owner and resolution.
                addListener(helper.buildRunnable(this, context, lifecycleOwner), executor)
            }
        }

        return view
    }

    companion object {
        private const val ENABLE_INFO_REPORT_GR = "camerax_info_report_enabled"
        private const val ENABLE_NEW_EXECUTOR_GR = "ccap_ml_scanner_new_executor_camera_x_enabled"

        /**
         * Area comparisons use the running targetRes, so a later camera replaces an earlier choice
         * only if its largest size is at least as large. For example, current 1280x720 (921600)
         * against a largest size of 1920x1080 (2073600) gives target 1080x1920. A second camera
         * topping out at 1280x720 then fails the check.
         */
        private fun performReflectionRequest(context: Context, helper: CameraXAnalyzer) {
            val currentRes = helper.resolution
            var targetRes = currentRes

            try {
                // Pick the largest high-speed video size of each back camera that is not smaller than the current one
                for (info in CameraXAnalyzer.getBackCameraInfos(context)) {
                    val lensFacing = info.characteristics[CameraCharacteristics.LENS_FACING]
                    if (lensFacing == null || lensFacing != CameraCharacteristics.LENS_FACING_BACK) {
                        continue
                    }
                    info.characteristics[CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP]
                        ?.highSpeedVideoSizes
                        ?.sortedWith(SizeAreaComparator())
                        ?.lastOrNull()
                        ?.takeIf { it.width * it.height >= targetRes.width * targetRes.height }
                        ?.let {
                            // Width and height are swapped here. The area check is unaffected by
                            // the swap.
                            targetRes = Size(it.height, it.width)
                            helper.isRebinding = true
                        }
                }
            } catch (e: IllegalArgumentException) {
                val msg = "CameraX - [IMPLEMENTATION-DEFINED-FIX] - Resolution replace failed with ${e.message}"
                CameraXAnalyzer.logCameraResolutions(Exception(msg), context)
            }
            // The replacement is applied only when at least one camera matched. The log records
            // both the old and the new size.
            if (helper.isRebinding) {
                helper.resolution = targetRes
                val width = helper.resolution.width
                val height = helper.resolution.height
                val msg =
                    "CameraX - [IMPLEMENTATION-DEFINED-FIX] - Resolution $currentRes replaced by ${width}X$height"
                CameraXAnalyzer.logCameraResolutions(Exception(msg), context)
            }
        }

        /**
         * Acts only when the flag is on and the current manufacturer and model pair is contained
         * in excludedDevices.
         */
        private fun applyDevicesFix(context: Context, helper: CameraXAnalyzer) {
            if (FeatureFlagChecker.isFeatureEnabled(
                    "camerax_fps_fix_enabled",
                    false
                )
            ) { // Camera fix feature flag
                val currentDevice = CameraXAnalyzer.DeviceInfo(Build.MANUFACTURER, Build.MODEL)
                if (CameraXAnalyzer.excludedDevices.contains(currentDevice)) {
                    performReflectionRequest(context, helper)
                }
            }
        }

        /**
         * Logs a single report if any camera from getBackCameraInfos reports the LEGACY hardware
         * level. Because entries are keyed by cameraId, duplicate ids collapse to the last one.
         */
        private fun applyCameraInfoReport(context: Context) {
            CameraXAnalyzer.getBackCameraInfos(context)
                .associate {
                    it.cameraId to (it.characteristics[CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL] == CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY)
                }
                .any { (_, isLegacy) -> isLegacy }
                .takeIf { it }
                ?.let {
                    Exception("CameraX - Camera info report").let {
                        CameraXAnalyzer.logCameraResolutions(it, context)
                    }
                }
        }

        /**
         * Portrait leaves whatever resolution the helper already had.
         */
        private fun applyOrientationFix(context: Context, helper: CameraXAnalyzer) {
            val fixedResolution = Size(1920, 1080)

            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                helper.resolution = fixedResolution
            }
        }
    }
}
