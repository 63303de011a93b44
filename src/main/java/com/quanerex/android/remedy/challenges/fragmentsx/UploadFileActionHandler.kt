/*
 * Zero-argument callbacks for the upload-file screen. Each instance is bound to one fragment and
 * an action id given at construction, and invoking it runs the branch for that id. Most branches
 * flip visibility or posting flags on UploadFileFragmentX or start an upload. Id 4 instead returns
 * the app-selector action list, which is why invoke returns Any. Any id outside 0 to 6 falls to
 * the error-close branch.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.core.dialogs.DialogableFragment

class UploadFileActionHandler(
    val fragment: UploadFileFragmentX,
    val actionId: Int
) : Function0<Any> {

    override fun invoke() =
        when (actionId) {
            0 -> { // ON_SUCCESS_CLOSE_CLICK
                with(fragment) { isSuccessVisible = false }
            }

            1 -> { // ON_START_UPLOAD_CLICK
                fragment.startUpload()
            }

            // This branch expects the parent fragment to be a DialogableFragment; the cast throws
            // if it is not.
            2 -> { // ON_CLOSE_CLICK
                (fragment.parentFragment as DialogableFragment).dismiss()
            }

            // With exactly one action and openBottomSheet explicitly false, that action's type is
            // handled directly. If openBottomSheet is null or true, or there is any other number
            // of actions, setting isPosting opens the selector instead. When appSelector or its
            // actions are missing, the plain file selector opens.
            3 -> { // ON_BUTTON_CLICK
                val appSelector = fragment.getViewModel()
                    .challengeResponse
                    .value
                    ?.challenge
                    ?.uploadFileResponse
                    ?.appSelector

                val actions = appSelector?.actions

                if (appSelector != null && actions != null) {
                    if (actions.size == 1 && appSelector.openBottomSheet == false) {
                        fragment.trackTap("direct_file_picker", null)
                        fragment.handleOption(actions[0].type)
                    } else {
                        fragment.trackTap("file_selector_bottom_sheet", null)
                        fragment.isPosting = true
                    }
                } else {
                    fragment.trackTap("direct_file_picker", null)
                    fragment.openFileSelector()
                }
            }

            // Yields an empty list when any link in the response chain is null, so the caller
            // always receives a list.
            4 -> { // ON_LAYOUT_BUILD
                fragment.getViewModel()
                    .challengeResponse
                    .value
                    ?.challenge
                    ?.uploadFileResponse
                    ?.appSelector
                    ?.actions
                    ?: listOf()
            }

            5 -> { // ON_START_ACTION_CALLED
                // The upload starts only when the challenge is not modal.
                if (!fragment.challengeModal) {
                    fragment.startUpload()
                }
            }

            6 -> { // ON_BOTTOM_SHEET_CLOSE
                fragment.isPosting = false
            }

            else -> { // ON_ERROR_CLOSE_CLICK
                fragment.isErrorVisible = false
                fragment.isErrorMessageVisible = false
            }
        }
}
