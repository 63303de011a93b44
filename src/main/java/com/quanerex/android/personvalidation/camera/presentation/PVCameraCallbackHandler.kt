/*
 * Routes each value observed by the camera screen to one of twenty-one indexed UI and tracking
 * routines, or to a default that sets the title, choosing the routine by the index fixed at
 * construction. Each branch casts the untyped argument to the type its source emits, so wiring a
 * handler to the wrong source fails with a cast exception on the first delivery. Most branches
 * measure elapsed milliseconds from the activity's captureStartTime, send a tracking view or
 * event, and then change views through the binding, the animation executor or findViewById. All
 * mutable state lives in the activity, and the handler holds only that reference and the index.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.content.res.Resources
import android.graphics.RectF
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.p
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.andesui.bottomsheet.AndesBottomSheet
import com.quanerex.android.andesui.bottomsheet.title.AndesBottomSheetTitleAlignment
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.andesui.segmentedcontrol.AndesSegmentedControl
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.quanerex.android.personvalidation.R
import com.quanerex.android.personvalidation.camera.domain.ImageObtained
import com.quanerex.android.personvalidation.camera.domain.exceptions.PVNullBottomSheetCameraException
import com.quanerex.android.personvalidation.camera.domain.imageanalyzer.PVCameraImageAnalyzerStatus
import com.quanerex.android.personvalidation.camera.infrastructure.domain.PVErrorModel
import com.quanerex.android.personvalidation.databinding.BottomSheetContainerBinding
import kotlin.math.min
import kotlinx.coroutines.launch

/**
 * Observer callbacks of [PVCameraActivity]; [index] selects which callback runs.
 */
class PVCameraCallbackHandler(
    val activity: PVCameraActivity,
    val index: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    /**
     * Runs the branch selected by index on the delivered value. Because the branches run on the
     * activity's views, delivery is expected while the activity is alive.
     */
    @Suppress("UNCHECKED_CAST", "CyclomaticComplexMethod", "LongMethod")
    override fun invoke(p1: Any?): Any? {
        // Any index outside 0 to 20 falls through to the else branch, which treats the value as a
        // title string.
        when (index) {
            // Branches 0 and 1 behave the same. The pair is handed to executeExitPreloadingAction
            // inside lifecycleScope, so the suspended work is cancelled when the activity's
            // lifecycle is destroyed.
            0 -> {
                val pair = p1 as Pair<*, *>
                @Suppress("DEPRECATION")
                activity.lifecycleScope.launch { activity.executeExitPreloadingAction(pair) }
            }
            1 -> {
                val pair = p1 as Pair<*, *>
                @Suppress("DEPRECATION")
                activity.lifecycleScope.launch { activity.executeExitPreloadingAction(pair) }
            }
            2 -> {
                // This is a cast to non-null Boolean, so a null value throws here.
                val enabled = p1 as Boolean
                // This guard makes a repeated value a no-op, so fallback status is tracked and the
                // button animation restarts only on a real change.
                if (activity.binding.captureButton.isEnabled != enabled) {
                    // Elapsed time is the difference from captureStartTime. For example, a capture
                    // started at 10000 and observed at 13500 reports 3500 ms.
                    activity.cameraTracker.trackFallbackStatus(
                        time = System.currentTimeMillis() - activity.captureStartTime,
                        fallbackEnabled = enabled,
                    )

                    activity.binding.captureButton.isEnabled = enabled
                    // Full alpha with the pulse animation marks the enabled button. The animation
                    // is stopped before the button is dimmed to half alpha when disabled.
                    if (enabled) {
                        activity.binding.captureButton.alpha = 1.0f
                        activity.startCaptureButtonAnimation()
                    } else {
                        activity.stopCaptureButtonAnimation()
                        activity.binding.captureButton.alpha = 0.5f
                    }
                }
            }
            3 -> {
                // Generics are erased, so this cast checks only that the value is a Result, not
                // its content type.
                val result = p1 as Result<ImageObtained>
                // Success and failure are handled by two separate lets. A Result holds exactly one
                // of the two, so at most one block does its work per delivery.
                result.getOrNull()?.let { imageObtained ->
                    activity.cameraTracker.trackImageObtained(
                        type = imageObtained::class.java.simpleName,
                        time = System.currentTimeMillis() - activity.captureStartTime,
                        metadata = imageObtained.metadata,
                    )

                    // A button capture waits for the user to confirm in a bottom sheet, while an
                    // automatic capture is uploaded at once.
                    when (imageObtained) {
                        is ImageObtained.ButtonCapture -> {
                            val tracker = activity.cameraTracker
                            val confirmationTime = System.currentTimeMillis() - activity.captureStartTime
                            val baseProperties = tracker.baseProperties
                            // The confirmation view is tracked before the chrome is hidden and the
                            // bottom_sheet view after it. Each one recomputes its time, so the
                            // second value is never smaller than the first.
                            tracker.tracking.trackView(
                                "/person_validation/camera/step/confirmation",
                                baseProperties + mapOf("time" to confirmationTime),
                            )

                            // The camera chrome is removed so that only the frozen preview image
                            // and the sheet stay visible.
                            activity.animationExecutor.goneWithFade(activity.binding.backImageButton, activity.resources)
                            activity.animationExecutor.goneWithFade(activity.binding.helpContainer, activity.resources)
                            activity.animationExecutor.hideViewWithAnimation(activity.binding.cameraPill, activity.resources)
                            activity.animationExecutor.hideViewWithAnimation(
                                activity.binding.cameraPointerView,
                                activity.resources,
                            )
                            activity.animationExecutor.hideViewWithAnimation(
                                activity.binding.captureContainer,
                                activity.resources,
                            )

                            activity.binding.previewImage.setImageBitmap(imageObtained.image)
                            tracker.tracking.trackView(
                                "/person_validation/camera/step/bottom_sheet",
                                baseProperties + mapOf("time" to System.currentTimeMillis() - activity.captureStartTime),
                            )

                            // The sheet text comes from the upload view model's camera step
                            // configuration. When that configuration is null, an error dialog is
                            // shown instead of the sheet.
                            activity.uploadViewModel.model.cameraStepView.bottomSheetConfiguration?.let { bottomSheetConfiguration ->
                                val bottomSheetContainerBinding = BottomSheetContainerBinding.inflate(activity.layoutInflater)
                                // The primary action closes the sheet and uploads the same image
                                // that was captured here.
                                bottomSheetContainerBinding.primaryButton.apply {
                                    text = bottomSheetConfiguration.primaryActionText
                                    setOnClickListener {
                                        activity.clearBottomSheet()
                                        activity.uploadObtainedImage(imageObtained)
                                    }
                                }

                                val secondaryButton = bottomSheetConfiguration.secondaryActionText
                                // The secondary action closes the sheet and restarts the camera,
                                // which discards this capture.
                                bottomSheetContainerBinding.secondaryButton.apply {
                                    text = secondaryButton
                                    setOnClickListener {
                                        activity.clearBottomSheet()
                                        activity.restartCamera()
                                    }
                                }

                                activity.binding.bottomSheet.apply {
                                    // Old content is removed before the new view is set, so a
                                    // sheet reused after an earlier capture shows only the current
                                    // buttons.
                                    removeContent()
                                    titleText = bottomSheetConfiguration.title
                                    titleAlignment = AndesBottomSheetTitleAlignment.CENTERED
                                    setContent(bottomSheetContainerBinding.root)
                                    setDimmerColorTransparent()
                                    expand()
                                }
                            } ?: run {
                                // This exception reports the missing sheet configuration.
                                // Dismissing the dialog clears the bottom sheet.
                                val bottomSheetNullException = PVNullBottomSheetCameraException()
                                activity.pvErrorDialogs.showPVError(
                                    activity.binding.root,
                                    { activity.clearBottomSheet() },
                                    bottomSheetNullException,
                                )
                            }
                        }
                        is ImageObtained.AutomaticCapture -> {
                            // The upload is started first, and the flash and uploading animation
                            // then run as visual feedback while it proceeds.
                            activity.uploadObtainedImage(imageObtained)
                            // The flash overlay is forced fully visible and opaque, then faded to
                            // gone, which gives a brief white flash.
                            activity.binding.flash.run {
                                visibility = View.VISIBLE
                                alpha = 1f
                                activity.animationExecutor.goneWithFade(this, activity.resources)
                            }

                            activity.startUploadingAnimation()
                        }
                    }
                }
                // A failed capture is tracked with its exception, and showError then handles it.
                result.exceptionOrNull()?.let { exception ->
                    activity.cameraTracker.trackImageObtainedFailure(
                        time = System.currentTimeMillis() - activity.captureStartTime,
                        error = exception,
                    )

                    activity.showError(exception)
                }
            }
            4 -> {
                // The cast result is discarded and only checks the type. Null is allowed.
                p1 as Boolean?

                val tracker = activity.cameraTracker
                val time = System.currentTimeMillis() - activity.captureStartTime
                tracker.tracking.trackView(
                    "/person_validation/camera/step/fallback",
                    tracker.baseProperties + mapOf("time" to time),
                )

                // The container is made VISIBLE before showViewWithAnimation animates it in.
                activity.binding.captureContainer.visibility = View.VISIBLE
                activity.animationExecutor.showViewWithAnimation(activity.binding.captureContainer, activity.resources)
            }
            5 -> {
                p1 as Boolean?
                val tracker = activity.cameraTracker
                val time = System.currentTimeMillis() - activity.captureStartTime
                tracker.tracking.trackEvent(
                    "/person_validation/camera/idle_timeout",
                    tracker.baseProperties + mapOf("time" to time),
                )

                // The capture button pulse restarts after the idle timeout only when the analyzer
                // runs in manual mode.
                if (activity.cameraViewModel.cameraImageAnalyzerStatus == PVCameraImageAnalyzerStatus.MANUAL) {
                    activity.startCaptureButtonAnimation()
                }

                // The helper title is revealed and the float button gets a rounded background,
                // which gives the idle user a hint.
                activity.binding.floatButtonInclude.floatButtonBinding.run {
                    helperTitle.visibility = View.VISIBLE
                    container.background =
                        ResourcesCompat.getDrawable(container.resources, R.drawable.pv_bg_rounded_16, null)
                }
            }
            6 -> {
                val enabled = p1 as Boolean
                // These views are assigned to non-null types, so this branch throws if the
                // digital-document bottom sheet or its views are absent from the current layout.
                val bottomSheet: AndesBottomSheet = activity.findViewById(R.id.pv_digital_document_bottom_sheet)
                val selectDescription: AndesTextView = activity.findViewById(R.id.pv_select_description)
                val segmentedControl: AndesSegmentedControl = bottomSheet.findViewById(R.id.pv_include_segmented_control)
                // A safe cast makes a missing close button, or one of another type, null. The
                // clickable changes on it are then skipped.
                val closeButton: p? =
                    activity.findViewById<View>(com.quanerex.android.andesui.R.id.close_button) as? p

                // The same flag toggles the close button, the description and the segmented
                // control together, which locks the document choice while disabled.
                if (enabled) {
                    closeButton?.isClickable = true
                    selectDescription.isEnabled = true
                    segmentedControl.isEnabled = true
                } else {
                    closeButton?.isClickable = false
                    selectDescription.isEnabled = false
                    segmentedControl.isEnabled = false
                }
            }
            7 -> {
                p1 as Boolean?
                val tracker = activity.cameraTracker
                val time = System.currentTimeMillis() - activity.captureStartTime
                tracker.tracking.trackEvent(
                    "/person_validation/camera/next_step",
                    tracker.baseProperties + mapOf("time" to time),
                )

                // The swap animation is cleared and faded out before the camera restarts to
                // capture the next side.
                activity.binding.documentSwapAnimation.run {
                    this.clearAnimation()
                    activity.animationExecutor.goneWithFade(this, activity.resources)
                }

                activity.restartCamera()
            }
            8 -> {
                // When the orchestrator deeplink is not used, the raw value is wrapped as the
                // redirect parameter of a fixed person_validation deeplink. For example, "abc"
                // becomes that URI ending in ?redirect=abc.
                var redirectUrl = p1 as String
                if (!activity.uploadViewModel.useOrchestratorRedirectDeeplink) {
                    redirectUrl = "mercadopago://person_validation/?redirect=$redirectUrl"
                }
                // Completion time is measured from createTime, the screen's creation, not from the
                // current capture start.
                val timeToComplete = System.currentTimeMillis() - activity.createTime
                activity.cameraTracker.trackChallengeCompleted(timeToComplete, redirectUrl)

                @Suppress("DEPRECATION")
                activity.startActivity(SafeIntent(activity.baseContext, Uri.parse(redirectUrl)))
            }
            9 -> {
                // File upload results only produce tracking here, with no UI change.
                val fileEvent = p1 as Result<Boolean>
                fileEvent.getOrNull()?.let {
                    val tracker = activity.cameraTracker
                    val time = System.currentTimeMillis() - activity.captureStartTime
                    tracker.tracking.trackView(
                        "/person_validation/camera/step/digital_document/upload_success",
                        tracker.baseProperties + mapOf("time" to time),
                    )
                }
                // A failed file upload is tracked with its exception. Nothing else happens in this
                // branch.
                fileEvent.exceptionOrNull()?.let { exception ->
                    activity.cameraTracker.trackUploadFailure(
                        time = System.currentTimeMillis() - activity.captureStartTime,
                        error = exception,
                    )
                }
            }
            10 -> {
                // The progress is moved only when the value is true. It starts from the current
                // value and goes halfway toward 200.
                if (p1 as Boolean) {
                    activity.findViewById<AndesButton>(R.id.pv_button_action).apply {
                        progressIndicatorFrom = progressIndicatorValue
                        // This sets the target halfway between the current value and 200. For
                        // example, a current value of 40 gives a target of 120, animated over 3000
                        // ms.
                        progressIndicatorTo = (progressIndicatorValue + 200) / 2
                        progressIndicatorDuration = 3000L
                        progressStatus = AndesButtonProgressAction.START
                    }
                }
            }
            11 -> {
                // On cancel, the cancel image button is shown, the progress animation is cancelled
                // and the action button becomes clickable again.
                p1 as Boolean?
                val button = activity.findViewById<AndesButton>(R.id.pv_button_action)
                val imageButton = activity.findViewById<ImageButton>(R.id.pv_file_cancel_image_button)
                imageButton.visibility = View.VISIBLE
                button.progressStatus = AndesButtonProgressAction.CANCEL
                button.isClickable = true
            }
            // The segmented control and the camera chrome are hidden before the action button's
            // progress is finished.
            12 -> {
                p1 as Boolean?
                activity.animationExecutor.hideViewWithAnimation(
                    activity.binding.segmentedControlContainer.segmentedControl,
                    activity.resources,
                )
                activity.animationExecutor.goneWithFade(activity.binding.backImageButton, activity.resources)
                activity.animationExecutor.goneWithFade(activity.binding.helpContainer, activity.resources)
                activity.animationExecutor.hideViewWithAnimation(activity.binding.cameraPill, activity.resources)
                activity.animationExecutor.hideViewWithAnimation(activity.binding.cameraPointerView, activity.resources)
                activity.animationExecutor.hideViewWithAnimation(activity.binding.captureContainer, activity.resources)

                // The progress runs from its current value to the full 200 in 500 ms. For example,
                // a value of 120 left by the halfway step completes quickly.
                val button = activity.findViewById<AndesButton>(R.id.pv_button_action)
                button.progressIndicatorFrom = button.progressIndicatorValue
                button.progressIndicatorTo = 200
                button.progressIndicatorDuration = 500L
                button.progressStatus = AndesButtonProgressAction.START
            }
            13 -> {
                // The value only passes the type check, and any delivery starts the progress
                // indicator.
                p1 as Boolean?
                activity.binding.progressIndicator.start()
            }
            14 -> {
                // A null string is passed through to the title text view.
                val errorString = p1 as String?
                activity.binding.titleText.text = errorString
            }
            15 -> {
                // Unlike the orchestrator branch, this branch always wraps the value in the fixed
                // deeplink, whatever the view model flag says.
                val redirect = p1 as String?
                val redirectUrl = "mercadopago://person_validation/?redirect=$redirect"
                val timeToCompleteChallenge = System.currentTimeMillis() - activity.createTime
                activity.cameraTracker.trackChallengeCompleted(timeToCompleteChallenge, redirectUrl)

                @Suppress("DEPRECATION")
                activity.startActivity(SafeIntent(activity.baseContext, Uri.parse(redirectUrl)))
            }
            16 -> {
                // A step error is tracked by type. The inline error view is hidden and the upload
                // animation is reset before a label dialog is shown.
                val errorModel = p1 as PVErrorModel
                activity.cameraTracker.trackStepError(
                    time = System.currentTimeMillis() - activity.captureStartTime,
                    errorType = errorModel.errorType,
                )

                activity.binding.errorView.visibility = View.GONE
                activity.resetUploadAnimation()
                activity.labelDialogFactory.create(
                    activity,
                    errorModel.imageUrl,
                    errorModel.title,
                    errorModel.subtitle,
                    errorModel.continueActionTitle,
                ) {
                    // The dialog's continue action closes any bottom sheet and restarts the camera
                    // for a new attempt.
                    activity.clearBottomSheet()
                    activity.restartCamera()
                }.show(activity)
            }
            17 -> {
                // Generics are erased, so the cast checks only for a Result. Success and failure
                // are handled separately below.
                val uploadEvent = p1 as Result<Boolean>

                uploadEvent.getOrNull()?.let {
                    val tracker = activity.cameraTracker
                    val time = System.currentTimeMillis() - activity.captureStartTime
                    tracker.tracking.trackView(
                        "/person_validation/camera/step/upload_success",
                        tracker.baseProperties + mapOf("time" to time),
                    )

                    // The inline error is hidden and the upload animation is reset before the
                    // success check is faded in and played.
                    activity.binding.errorView.visibility = View.GONE
                    activity.resetUploadAnimation()

                    activity.animationExecutor.hideViewWithAnimation(activity.binding.cameraPill, activity.resources)
                    activity.animationExecutor.fadeIn(activity.binding.uploadSuccessCheckAnimation, activity.resources)
                    // The success animation is loaded from the URL in the camera step model into
                    // the check view.
                    activity.canvasMediaHelper.playUrlAnimation(
                        activity.uploadViewModel.model.cameraStepView.successAnimationUrl,
                        activity.binding.uploadSuccessCheckAnimation,
                        false,
                    )
                }
                uploadEvent.exceptionOrNull()?.let { exception ->
                    val tracker = activity.cameraTracker
                    val time = System.currentTimeMillis() - activity.captureStartTime
                    // This failure event sends the exception's class name, its message and its
                    // full stack trace along with the base properties.
                    tracker.tracking.trackEvent(
                        "/person_validation/camera/step/upload_failure",
                        tracker.baseProperties + mapOf(
                            "time" to time,
                            "type" to exception::class.java.simpleName,
                            "message" to exception.message,
                            "stacktrace" to exception.stackTraceToString(),
                        ),
                    )

                    activity.showError(exception)
                }
            }
            18 -> {
                // This branch moves the screen to the next document side, tracking the swap view
                // and resetting the target pointer first.
                p1 as Boolean?
                val tracker = activity.cameraTracker
                val time = System.currentTimeMillis() - activity.captureStartTime
                tracker.tracking.trackView(
                    "/person_validation/camera/step/swap_animation",
                    tracker.baseProperties + mapOf("time" to time),
                )

                // The pointer is restored to its default layout before the swap animation plays.
                activity.setupTargetPointer()

                // The success check is cleared and faded out, and the title switches to the swap
                // animation title from the model.
                activity.binding.uploadSuccessCheckAnimation.clearAnimation()
                activity.binding.titleText.text =
                    activity.uploadViewModel.model.cameraStepView.swapAnimationTitle
                activity.animationExecutor.goneWithFade(activity.binding.uploadSuccessCheckAnimation, activity.resources)
                activity.animationExecutor.fadeIn(activity.binding.documentSwapAnimation, activity.resources)
                activity.animationExecutor.showViewWithAnimation(activity.binding.cameraPill, activity.resources)

                activity.canvasMediaHelper.playUrlAnimation(
                    activity.uploadViewModel.model.cameraStepView.swapAnimationUrl,
                    activity.binding.documentSwapAnimation,
                    false,
                )
            }
            19 -> {
                // A null box restores the default pointer through setupTargetPointer. Otherwise
                // the pointer is laid out around the box in full-display pixel coordinates from
                // the system resources.
                val boundingBooking = p1 as RectF?
                val metrics: DisplayMetrics = Resources.getSystem().displayMetrics
                val screenWidth = metrics.widthPixels
                val screenHeight = metrics.heightPixels
                boundingBooking?.let {
                    activity.binding.cameraPointerView.run {
                        background = ContextCompat.getDrawable(activity.baseContext, R.drawable.pv_ic_target_analyzer)
                        // The margins are the box's edges measured from each side of the display.
                        // For example, on a 1080x2340 display a box of 100,500,900,1000 gives
                        // margins of 100, 500, 180 and 1340. The cast assumes the parent supplies
                        // MarginLayoutParams.
                        layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also { params ->
                            params.setMargins(
                                boundingBooking.left.toInt(),
                                boundingBooking.top.toInt(),
                                screenWidth - boundingBooking.right.toInt(),
                                screenHeight - boundingBooking.bottom.toInt(),
                            )
                            // The box size is capped at the display size and padded by 70 pixels.
                            // The example box becomes 800+70=870 wide and 500+70=570 high, and
                            // toInt truncates fractional edges.
                            params.width = min(
                                screenWidth,
                                boundingBooking.right.toInt() - boundingBooking.left.toInt(),
                            ) + 70
                            params.height = min(
                                screenHeight,
                                boundingBooking.bottom.toInt() - boundingBooking.top.toInt(),
                            ) + 70
                        }
                    }
                } ?: run {
                    activity.setupTargetPointer()
                }
            }
            20 -> {
                // Camera creation is tracked with the analyzer type. Only manual mode reveals the
                // capture container at this point.
                val analyzerType = p1 as PVCameraImageAnalyzerStatus
                activity.cameraTracker.trackCameraCreated(
                    time = System.currentTimeMillis() - activity.captureStartTime,
                    type = analyzerType,
                )

                if (analyzerType == PVCameraImageAnalyzerStatus.MANUAL) {
                    activity.animationExecutor.showViewWithAnimation(activity.binding.captureContainer, activity.resources)
                }
            }
            else -> {
                // The default branch treats the value as a nullable title string.
                val titleText = p1 as String?
                activity.binding.titleText.text = titleText
            }
        }
        // Every branch returns Unit, because the result of this Function1 carries no data.
        return Unit
    }
}
