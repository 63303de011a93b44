/*
 * One-argument callbacks for the upload-file screen, each bound to one fragment and an event id.
 * Invoking one casts the argument to the type that id expects, then updates the fragment's upload,
 * error, checkbox, file or bottom-sheet state. Success and failure both cancel the running
 * progress job before setting final progress, and success also submits the file data in a separate
 * coroutine. Checkbox and file-removal events update enableActionEventManager counters before
 * calling updateActionState. Any id outside 0 to 4 treats its argument as a bottom-sheet option
 * index.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.remedy.core.dtos.ErrorResponse
import com.quanerex.android.remedy.core.tracking.RemedyTracker
import com.quanerex.android.remedy.dtos.Action
import com.quanerex.android.remedy.dtos.Checkbox
import com.quanerex.android.remedy.dtos.responses.IVResponse
import kotlinx.coroutines.launch

class UploadFileEventHandler(
    val fragment: UploadFileFragmentX,
    val eventId: Int
) : Function1<Any?, Unit> {

    /**
     * The cast at the top of each branch throws ClassCastException when the argument does not
     * match the type that id expects.
     */
    override fun invoke(p1: Any?) {
        when (eventId) {
            0 -> { // PERFORM_SUCCESS
                p1 as IVResponse
                fragment.requireContext()
                RemedyTracker.trackEvent("UPLOAD_FILE/UPLOAD_SUCCESS", null, null)
                // The earlier progress job is cancelled before a new job on lifecycleScope sets
                // progress to 100 and shows success.
                fragment.progressJob?.cancel()
                fragment.progressJob = fragment.lifecycleScope.launch {
                    fragment.progress = 100f
                    fragment.isUploading = false
                    fragment.isSuccessVisible = true
                }
                // Submission runs in its own coroutine on the fragment's lifecycleScope, separate
                // from the progress job.
                fragment.lifecycleScope.launch {
                    fragment.submitFileData(sendEmptyFormData = false)
                }
            }

            1 -> { // ON_CONTEXT_ACTION
                p1 as Action
                // Types other than post-value and post-challenge are ignored. post-challenge
                // cancels any pending delayed task before submitting.
                when (p1.type) {
                    "post-value" -> fragment.getViewModel().postValue(p1.value ?: "")
                    "post-challenge" -> {
                        fragment.postDelayTask?.cancel()
                        fragment.submitFileData(sendEmptyFormData = false)
                    }
                }
            }

            2 -> { // ON_FAILURE
                p1 as ErrorResponse
                // With no upload error message, the failure is dropped entirely: nothing is
                // tracked and no state is reset.
                val message = fragment.fileUpload.uploadErrorMessage ?: return
                fragment.requireContext()
                RemedyTracker.trackEvent("UPLOAD_FILE/UPLOAD_FAIL", null, null)
                fragment.progressJob?.cancel()
                fragment.progress = 0f
                fragment.isUploading = false
                fragment.isProgressVisible = false
                fragment.errorMessage = message
                fragment.isErrorVisible = true
                fragment.isErrorMessageVisible = true
            }

            3 -> { // ON_CHECKBOX_LISTENER
                p1 as Checkbox
                // The stored checkbox with the same id is replaced. An unknown id leaves the list
                // unchanged, but action state is still recomputed.
                val index = fragment.checkboxes.indexOfFirst { it.id == p1.id }
                if (index != -1) fragment.checkboxes[index] = p1

                // Only a checkbox that targets the fragment's action feeds the checked-checkbox
                // counter, using its checked flag as the value.
                if (p1.target == fragment.action?.id) {
                    fragment.enableActionEventManager.manageEventCounter(
                        key = "event_user_checked_checkbox",
                        value = p1.isChecked
                    )
                }

                fragment.updateActionState()
            }

            4 -> { // ON_FILE_REMOVED
                p1 as Uri
                fragment.selectedUris.remove(p1)
                // The upload counter is cleared only when the last selected file is removed. For
                // example, removing one of two files leaves both the counter and the action state
                // untouched.
                if (fragment.selectedUris.isEmpty()) {
                    fragment.enableActionEventManager.manageEventCounter("event_user_upload_file",false)
                    fragment.updateActionState()
                }

            }

            else -> { // ON_BOTTOM_SHEET_CLICK
                // p1 indexes the app-selector actions. An option with a null type is not handled,
                // and isPosting is reset either way, as on bottom-sheet close.
                p1 as Int
                val actions = fragment.getViewModel().challengeResponse
                    .value
                    ?.challenge
                    ?.uploadFileResponse
                    ?.appSelector
                    ?.actions
                if (actions!!.isNotEmpty() && actions[p1].type != null) {
                    fragment.trackTap("bottom_sheet_option", actions[p1].type)
                    fragment.handleOption(actions[p1].type)
                }
                fragment.isPosting = false
            }
        }
    }
}
