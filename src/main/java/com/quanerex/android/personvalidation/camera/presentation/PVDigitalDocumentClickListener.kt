/*
 * Handles the confirm and cancel buttons of the digital document bottom sheet, chosen by the
 * action code. Confirm sends a tracking action timed from selectFileStartTime, then starts
 * uploadDigitalDocument with the activity's selected stream and file name. It then switches the
 * file chooser into a locked progress state. If selectedFileStream is null, it instead shows an
 * error dialog whose callback passes the exception to exitError. Any other code tracks a cancel
 * and resets the chooser to its initial uploading description.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.view.View
import com.quanerex.android.andesui.buttonprogress.status.AndesButtonProgressAction
import com.quanerex.android.personvalidation.camera.infrastructure.domain.digitaldocument.PVDigitalDocument
import com.quanerex.android.personvalidation.camera.infrastructure.source.upload.exceptions.PVUploadDigitalDocumentInputStreamNullCameraException
import com.quanerex.android.personvalidation.databinding.DigitalDocumentBottomSheetBinding

internal class PVDigitalDocumentClickListener(
    private val activity: PVCameraActivity,
    private val binding: DigitalDocumentBottomSheetBinding,
    private val document: PVDigitalDocument,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Only 발송_액션_인덱스 (0) confirms, and every other value, such as 1, takes the cancel branch.
        when (action) {
            발송_액션_인덱스 -> {
                activity.cameraTracker.tracking.sendAction(
                    "/person_validation/camera/step/digital_document/confirm",
                    activity.cameraTracker.commonData +
                        mapOf("time" to System.currentTimeMillis() - activity.selectFileStartTime)
                )

                activity.selectedFileStream?.let { stream ->
                    activity.uploadViewModel.uploadDigitalDocument(
                        stream,
                        activity.selectedFileName,
                        activity.baseContext
                    )

                    // The cancel button is hidden and the action button is made unclickable, so
                    // the sheet accepts no further taps while the upload progress runs.
                    binding.fileChooser.binding.apply {
                        cancelButton.visibility = View.GONE

                        actionButton.apply {
                            isClickable = false
                            setProgressLoadingText(document.uploadButtonText)
                            // The indicator is animated toward 100 over 3000 ms.
                            progressIndicatorTo = MAXIMUM_PROGRESS_VALUE
                            progressIndicatorDuration = PROGRESS_ANIMATION_DURATION.toLong()
                            progressStatus = AndesButtonProgressAction.START
                        }
                    }
                } ?: run {
                    val ex = PVUploadDigitalDocumentInputStreamNullCameraException()
                    activity.errorDialogs.showPVError(
                        activity.binding.root,
                        { activity.exitError(ex) },
                        ex
                    )
                }
            }
            else -> {
                activity.cameraTracker.tracking.sendAction(
                    "/person_validation/camera/step/digital_document/cancel_file",
                    activity.cameraTracker.commonData +
                        mapOf("time" to System.currentTimeMillis() - activity.selectFileStartTime)
                )
                binding.fileChooser.setInitialState(document.fileChooser.uploadingDescription)
            }
        }
    }

    companion object {
        private const val 발송_액션_인덱스 = 0
        private const val PROGRESS_ANIMATION_DURATION = 3000
        private const val MAXIMUM_PROGRESS_VALUE = 100
    }
}
