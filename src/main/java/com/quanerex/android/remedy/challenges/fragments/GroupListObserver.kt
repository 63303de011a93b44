/*
 * Handles LiveData values for a GroupListFragment, with the integer `mode` fixed at construction
 * choosing the branch. Mode 0 treats the value as an IVResponse and moves on to `postIdentityId`.
 * Any other mode treats it as an ErrorResponse and restores the screen after a failed upload. A
 * null or differently typed value makes the cast in either branch throw.
 */
package com.quanerex.android.remedy.challenges.fragments

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.quanerex.android.andesui.snackbar.AndesSnackbar
import com.quanerex.android.andesui.snackbar.action.AndesSnackbarAction
import com.quanerex.android.andesui.snackbar.duration.AndesSnackbarDuration
import com.quanerex.android.andesui.snackbar.type.AndesSnackbarType
import com.quanerex.android.remedy.core.dtos.ErrorResponse
import com.quanerex.android.remedy.dtos.responses.ChallengeResponse
import com.quanerex.android.remedy.dtos.responses.IVResponse

internal class GroupListObserver(
    private val fragment: GroupListFragment,
    private val mode: Int
) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        when (mode) {
            0 -> {
                val ivResponse = data as IVResponse
                // When the primary button exists, `postIdentityId` is passed to `animateProgress`
                // as its callback. Without the button it is called directly, so the call happens
                // in both cases.
                if (fragment.postChallengeButton != null) {
                    fragment.postChallengeButton?.animateProgress { fragment.postIdentityId() }
                } else {
                    fragment.postIdentityId()
                }
            }

            else -> {
                val errorResponse = data as ErrorResponse
                // The error branch does nothing unless the fragment's `uploadFile` has an
                // `uploadErrorMessage`. Without one, no button reset, snackbar or loader change
                // happens.
                fragment.uploadFile?.uploadErrorMessage?.let { message ->
                    fragment.postChallengeButton?.reset()
                    val snackbar = AndesSnackbar(
                        fragment.requireContext(),
                        fragment.binding.remedyFragmentGrouplistPrimarybutton,
                        AndesSnackbarType.ERROR,
                        message,
                        AndesSnackbarDuration.SHORT
                    )
                    // The snackbar gets an action only when a `retry` label is present. That
                    // action calls `sendPaymentMethodsInfo(true)`; otherwise the snackbar has no
                    // action.
                    fragment.uploadFile?.retry?.let { retry ->
                        snackbar.setAction(
                            AndesSnackbarAction(
                                retry,
                                { fragment.sendPaymentMethodsInfo(true) })
                        )
                    }
                    snackbar.show()
                    fragment.binding.loader.isVisible = false
                    (fragment.mainViewModel.challengeResponse.value as ChallengeResponse?)?.challenge?.actions?.forEach {
                        fragment.setActionEnabled(
                            actionId = it.id,
                            enabled = fragment.checkboxMap.shouldEnableButton(it.id, true)
                        )
                    }
                }
            }
        }
    }
}
