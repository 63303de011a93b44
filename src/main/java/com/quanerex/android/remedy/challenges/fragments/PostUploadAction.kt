/*
 * Callable run after an UploadFileFragment upload step, with kind choosing the work.
 * KIND_DISMISS_DIALOG dismisses the parent DialogableFragment. Any other kind shows a snackbar
 * from fileUpload.uploadSuccess when it has a message, optionally with an action. It then submits
 * the challenge body either immediately or after fileUpload.postDelay milliseconds on a Timer.
 */
package com.quanerex.android.remedy.challenges.fragments

import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.personvalidation.onboarding.presentation.DispatchingClickListener
import com.quanerex.android.remedy.core.dialogs.DialogableFragment
import java.util.Timer

class PostUploadAction(
    private val fragment: UploadFileFragment,
    private val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The cast throws ClassCastException when the parent fragment is missing or is not a
            // DialogableFragment.
            KIND_DISMISS_DIALOG -> (fragment.parentFragment as DialogableFragment).dismiss()
            else -> {
                val uploadSuccess = fragment.fileUpload.uploadSuccess
                // When uploadSuccess or its message is null, no snackbar is shown, but submission
                // below still happens.
                uploadSuccess?.message?.let { message ->
                    val snackbar = AndesSnackbar(
                        fragment.requireContext(),
                        fragment.binding.remedyFragmentUploadContinue,
                        AndesSnackbarType.Companion.a(uploadSuccess.type),
                        message,
                        AndesSnackbarDuration.Companion.a(uploadSuccess.duration)
                    )
                    uploadSuccess.action?.let { action ->
                        snackbar.setAction(
                            AndesSnackbarAction(action.label ?: "", DispatchingClickListener(fragment, action, 17))
                        )
                    }
                    snackbar.n()
                }
                // A delay of 0 submits synchronously on the caller's thread; a delay of 1500, for
                // example, submits 1.5 s later on the Timer's background thread, and a negative
                // delay makes Timer.schedule throw IllegalArgumentException.
                if (fragment.fileUpload.postDelay == 0) {
                    fragment.submitChallengeBody(false)
                } else {
                    // Stored on the fragment so that it keeps a reference to the pending task.
                    fragment.eventCallback = UploadFileTimerTask(fragment)
                    Timer().schedule(fragment.eventCallback, fragment.fileUpload.postDelay.toLong())
                }
            }
        }
    }

    companion object {
        const val KIND_DISMISS_DIALOG = 0
    }
}
