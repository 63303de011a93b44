/*
 * Runs the selfie capture screen. It reads model paths and a JSON selfie session from the
 * launching intent, then observes the view model's LiveData streams to drive the mask view, the
 * text views and tracking. The capture pipeline is built on the first onResume and stored on the
 * view model. Outcomes are handed back through SelfieSessionStore rather than through intent
 * extras: success stores the captured bytes, cancellation stores the session bytes with the step,
 * and a bad intent stores an error. onPause records a went_to_background flag, and the next
 * onResume turns it into a background event that cancels the flow, as the close button and back
 * press also do.
 */
package com.quanerex.android.facevalidation.selfie.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.quanerex.android.advertising.adn.domain.event.getExtraByType
import com.quanerex.android.commons.core.AbstractActivity
import com.quanerex.android.commons.core.behaviour.login.SessionLessComponent
import com.quanerex.android.facevalidation.R
import com.quanerex.android.facevalidation.api.FVCancellationResult
import com.quanerex.android.facevalidation.api.FVCancellationStep
import com.quanerex.android.facevalidation.api.FVErrorResult
import com.quanerex.android.facevalidation.api.FVSuccessResult
import com.quanerex.android.facevalidation.api.FaceValidationModelPaths
import com.quanerex.android.facevalidation.api.errors.FVSelfieSessionParseError
import com.quanerex.android.facevalidation.camera.domain.video.FVCameraRecorderType
import com.quanerex.android.facevalidation.camera.infrastructure.FVCameraController
import com.quanerex.android.facevalidation.databinding.FvSelfieCaptureBinding
import com.quanerex.android.facevalidation.faceiqa.infrastructure.FaceIqaProcessor
import com.quanerex.android.facevalidation.facedetector.infrastructure.FVFaceDetector
import com.quanerex.android.facevalidation.featureflag.ProfilingServiceFeatureFlag
import com.quanerex.android.facevalidation.featureflag.SensorServiceFeatureFlag
import com.quanerex.android.facevalidation.profiling.infrastructure.FVProfilingService
import com.quanerex.android.facevalidation.selfie.domain.FVSelfieCaptureState
import com.quanerex.android.facevalidation.selfie.domain.FVSelfieSession
import com.quanerex.android.facevalidation.selfie.infrastructure.CaptureSessionState
import com.quanerex.android.facevalidation.selfie.infrastructure.FVSelfieAnalyzer
import com.quanerex.android.facevalidation.selfie.infrastructure.SelfieCaptureController
import com.quanerex.android.facevalidation.selfie.infrastructure.SelfieSessionStore
import com.quanerex.android.facevalidation.selfie.infrastructure.tracker.SelfieTracker
import com.quanerex.android.facevalidation.sensors.infrastructure.FVSensorService
import com.quanerex.android.facevalidation.shared.infrastructure.AnalyticsTracker
import com.quanerex.android.melidata.ExperimentManager
import com.quanerex.android.melidata.TrackType
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.security.config.domain.ignorescreenlockapplock.IgnoreScreenLockListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FVSelfieCaptureActivity : AbstractActivity(), IgnoreScreenLockListener {
    /**
     * The factory gets the application and this activity as saved-state owner, which backs the
     * savedState entries read and written in onPause and onResume.
     */
    private val viewModel by viewModels<FVSelfieCaptureViewModel> {
        SavedStateViewModelFactory(application, this)
    }
    private lateinit var binding: FvSelfieCaptureBinding
    private var maskView: FVSelfieMaskView? = null
    private lateinit var modelPaths: FaceValidationModelPaths
    private lateinit var selfieSession: FVSelfieSession
    private lateinit var tracker: SelfieTracker
    private lateinit var activity: FVSelfieCaptureActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FvSelfieCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        activity = this
        // Keeps the display awake for the whole capture, since the user looks at the camera
        // instead of touching the screen.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Either extra failing to load sends the flow down the error path below.
        try {
            modelPaths = intent.getExtraByType(FaceValidationModelPaths::class.java)
            val json = intent.getStringExtra("selfieSession")
            // Gson gives null for a null string, so the !! turns a missing selfieSession extra
            // into an exception that the catch handles.
            selfieSession = Gson().fromJson(json, FVSelfieSession::class.java)!!
        } catch (e: Exception) {
            // The store is emptied before the parse error is put in, so the caller reads only this
            // error.
            SelfieSessionStore.clear()
            SelfieSessionStore.setResult(
                FVErrorResult(
                    FVSelfieSessionParseError(e.message)
                )
            )
            // RESULT_OK is used even for the error, because the caller reads the actual outcome
            // from SelfieSessionStore.
            setResult(Activity.RESULT_OK)
            finish()
        }

        tracker = SelfieTracker()

        viewModel.previewState.observe(this) { state ->
            when (state) {
                CameraPreviewState.Initialized -> tracker.trackCaptureEnabled()

                CameraPreviewState.NotInitialized -> tracker.trackCaptureClosed()

                is CameraPreviewState.Playing -> {
                    tracker.trackCaptureShow()
                    // Playing and Rotated both resize the mask to the preview's width and height
                    // and reset its caption, but only Playing records the show event.
                    maskView?.run {
                        setSize(state.width, state.height)
                        caption = getString(R.string.fval_selfie_caption)
                    }
                }

                is CameraPreviewState.Rotated -> maskView?.run {
                    setSize(state.width, state.height)
                    caption = getString(R.string.fval_selfie_caption)
                }

                is CameraPreviewState.Error -> {
                    // Error values not listed fall to the else branch and are not tracked.
                    when (state.error) {
                        CameraPreviewError.CAMERA_NOT_ENABLED -> tracker.trackCaptureError(
                            getString(R.string.fval_capture_error_camera_permission)
                        )
                        CameraPreviewError.INITIALIZE -> tracker.trackCaptureError(
                            getString(R.string.fval_capture_error_initialize_camera)
                        )
                        CameraPreviewError.PERMISSION_DENIED -> tracker.trackCameraPermissionError()
                        else -> Unit
                    }
                }
            }
        }

        viewModel.errorEvent.observe(this) { error ->
            tracker.trackFaceDetectionError(error)
            // Only the positive or neutral button cancels with step CAPTURE; any other button
            // leaves the activity running.
            AlertDialogErrorHandler.showError(
                this,
                error
            ) { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL -> {
                        finishWithCancellation(FVCancellationStep.CAPTURE)
                    }
                }
            }
        }

        viewModel.captureProgress.observe(this) { progress ->
            maskView?.setProgress(progress)
        }

        viewModel.faceGuideState.observe(this) { state ->
            maskView?.setFaceGuideState(state)
        }

        viewModel.instructionState.observe(this) { instruction ->
            binding.fvInstructionText.text = instruction
            // Fades the new instruction in to full opacity; the listener below ends the loading
            // state, and since it runs in lifecycleScope the pending delay is dropped if the
            // activity is destroyed.
            binding.fvInstructionText.animate().alpha(1f).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Keeps the loading state for two more seconds once the animation is over
                    lifecycleScope.launch {
                        delay(2000)
                        viewModel.setLoading(false)
                    }
                }
            })
        }

        viewModel.timerState.observe(this) { timer ->
            binding.fvTimerText.text = timer
        }

        viewModel.resultState.observe(this) { result ->
            binding.fvStatusText.text = result
        }

        viewModel.finishEvent.observe(this) { finishData ->
            val (bytes, errorMessage) = finishData
            // An error message takes precedence over bytes: the screen stays open showing the
            // message, and a pair with neither value does nothing.
            if (errorMessage != null) {
                binding.fvInstructionText.text = errorMessage
            } else if (bytes != null) {
                // Success stores the bytes and finishes with RESULT_OK, the same channel the
                // caller reads for errors and cancellations.
                SelfieSessionStore.setResult(FVSuccessResult(bytes))
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        viewModel.photoState.observe(this) { state ->
            when (state) {
                // NOT_CAPTURED switches the layout to its loading arrangement; CAPTURED leaves the
                // views as they are.
                CapturedPhotoState.NOT_CAPTURED -> showLoadingState(true)
                CapturedPhotoState.CAPTURED -> Unit
            }
        }

        binding.fvCloseButton.setOnClickListener { trackLeaveAndCancel() }
        // The callback is enabled from the start, so a back press always runs trackLeaveAndCancel
        // instead of plain dismissal.
        onBackPressedDispatcher.addCallback(this, BackCallback())

        viewModel.flashEvent.observe(this) { isOn ->
            maskView?.setFlashEnabled(isOn)
        }

        // Only a true value cancels the flow; it is raised from onResume after a pause.
        viewModel.backgroundEvent.observe(this) { wentToBackground ->
            if (wentToBackground) {
                trackLeaveAndCancel()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Set on every pause, so whatever resume follows will report that the screen went to the
        // background.
        viewModel.savedState["went_to_background"] = true
        // With a controller present, sensors are paused and the shared capture session is marked
        // PAUSE so capture stops while hidden.
        viewModel.controller?.apply {
            sensorService?.pause()
            captureSession.apply {
                state = FVSelfieCaptureState.PAUSE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads false on the first resume because nothing has been stored yet.
        val wentToBackground: Boolean = viewModel.savedState["went_to_background"] ?: false
        if (wentToBackground) {
            viewModel.backgroundEvent.value = true
        }

        val captureViewModel = viewModel
        val context = applicationContext
        val cameraPreview = binding.fvCameraPreview
        val paths = modelPaths
        val session = selfieSession
        // The capture pipeline is built only once per view model
        if (captureViewModel.controller == null) {
            SensorServiceFeatureFlag()
            // Each optional service is created only when its remote flag is on, with true as the
            // default when the flag is unknown; otherwise the controller gets null.
            val sensorService = if (FeatureFlagChecker.isFeatureEnabled("facevalidation_sensor_service", true)) {
                FVSensorService(context)
            } else {
                null
            }
            ProfilingServiceFeatureFlag()
            val profilingService = if (FeatureFlagChecker.isFeatureEnabled("facevalidation_profiling_service", true)) {
                FVProfilingService(context)
            } else {
                null
            }
            val iqaProcessor = FaceIqaProcessor(paths.iqaModelPath)
            // The experiment variable defaults to false; when true the custom recorder is chosen,
            // otherwise recorderType keeps the value the view model already holds.
            if (ExperimentManager.getInstance()
                    .getExperiment(null, "new_recorder")
                    .getVariable(false, "new_recorder") as Boolean
            ) {
                captureViewModel.recorderType = FVCameraRecorderType.CUSTOM_RECORDER
            }
            val cameraController = FVCameraController(
                this,
                cameraPreview,
                session.config.camera,
                captureViewModel.recorderType
            )
            val analyzer = FVSelfieAnalyzer(
                paths,
                FVFaceDetector(),
                iqaProcessor,
                CoroutineScope(Dispatchers.Default + SupervisorJob())
            )
            // This is the same session object that onPause later sets to PAUSE through the
            // controller.
            val captureSession = CaptureSessionState(config = session.config.capture)
            captureViewModel.controller = SelfieCaptureController(
                context,
                captureViewModel,
                analyzer,
                cameraController,
                captureSession = captureSession,
                sensorService = sensorService,
                profilingService = profilingService
            )
        }
    }

    override fun onBehavioursCreated(behaviourCollection: com.quanerex.android.commons.core.behaviour.a) {
        super.onBehavioursCreated(behaviourCollection)
        // When the session-less component is present it is told to skip login, so capture runs
        // without a logged-in session.
        val sessionLessComponent = getComponent(SessionLessComponent::class.java)
        sessionLessComponent?.shouldSkipLogin()
    }

    /**
     * Finishes the activity with a cancellation result.
     */
    private fun finishWithCancellation(step: FVCancellationStep) {
        // The session is serialized before the store is cleared, so the cancellation result
        // carries the session bytes.
        val sessionBytes = viewModel.toBytes()
        SelfieSessionStore.clear()
        SelfieSessionStore.setResult(
            FVCancellationResult(sessionBytes, step)
        )
        // An empty Intent goes with RESULT_CANCELED; the step and bytes travel only through
        // SelfieSessionStore.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * Tracks screen exit and cancels capture flow.
     */
    private fun trackLeaveAndCancel() {
        // Close, back and background events can fire in quick succession; this guard keeps the
        // leave event from being tracked twice and the result from being written twice.
        if (isFinishing) return

        // The leave is recorded twice, in the screen tracker with its tracking data and as an
        // analytics event.
        tracker.screenTracker.track("/capture/leave", tracker.trackingData)
        AnalyticsTracker.track("/capture/leave", TrackType.EVENT)
        finishWithCancellation(FVCancellationStep.CAPTURE)
    }

    private fun showLoadingState(isLoading: Boolean) {
        // The view model gets the loading flag, and the layout hides instruction, timer and guide
        // text while showing the status text.
        viewModel.setLoading(isLoading)
        binding.apply {
            fvInstructionText.isInvisible = true
            fvStatusText.isVisible = true
            fvTimerText.isInvisible = true
            fvGuideText.isInvisible = true
        }
        maskView?.run {
            // The mask redraw is posted to the UI thread with runOnUiThread.
            runOnUiThread { invalidate() }
        }
    }

    /**
     * Created enabled so it intercepts back presses for as long as the activity is registered with
     * the dispatcher.
     */
    private inner class BackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = trackLeaveAndCancel()
    }

    companion object {
        private const val DEFAULT_CODE = 0
    }
}
