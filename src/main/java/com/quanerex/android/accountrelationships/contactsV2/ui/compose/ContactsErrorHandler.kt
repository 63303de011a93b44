/*
 * Turns an error type and an optional cause string into user feedback. The connectivity and server
 * types each show a fixed snackbar text. The generic error type first reports the cause through
 * onAction, then branches on the cause. Every snackbar goes through showSnackBar with the same
 * scope, visibility flag and host, so they all share one display state.
 */
package com.quanerex.android.accountrelationships.contactsV2.ui.compose

import android.content.Context
import androidx.compose.runtime.MutableState
import com.quanerex.android.accountrelationships.StringIds
import com.quanerex.android.accountrelationships.commons.data.ARErrorResponse
import com.quanerex.android.accountrelationships.contactsV2.data.mapper.ContactsErrorMapper
import com.quanerex.android.accountrelationships.contactsV2.tracking.ContactsTracker
import com.quanerex.android.accountrelationships.contactsV2.ui.viewmodel.ARContactsV2ViewModel
import com.quanerex.android.andes.components.snackbar.host.AndesSnackBarHostState
import kotlinx.coroutines.CoroutineScope

/**
 * Handles ViewModel errors: hides the bottom sheet and shows a snackbar with the matching
 * message, or runs [onUserNotFound] when the cause is `user_not_found`.
 */
class ContactsErrorHandler(
    val viewModel: ARContactsV2ViewModel,
    val context: Context,
    val onAction: (TrackCause) -> Unit,
    val onUserNotFound: () -> Unit,
    val messageMapper: ContactsErrorMapper,
    val scope: CoroutineScope,
    val snackbarState: MutableState<Boolean>,
    val snackbarHost: AndesSnackBarHostState,
    val tracker: ContactsTracker
) : (ARErrorResponse.Companion.AccountRelationshipsErrorType, String?) -> Unit {
    override fun invoke(type: ARErrorResponse.Companion.AccountRelationshipsErrorType, cause: String?) {
        // Runs before the type is checked, so the sheet closes even when the only reaction is
        // onUserNotFound.
        viewModel.hideBottomSheet()
        when (type) {
            ARErrorResponse.Companion.AccountRelationshipsErrorType.CONNECTIVITY -> {
                showSnackBar(
                    scope,
                    snackbarState,
                    snackbarHost,
                    context.getString(StringIds.accountrelationships_contacts_no_internet)
                )
            }

            ARErrorResponse.Companion.AccountRelationshipsErrorType.ERROR -> {
                // Track the cause first, then either fall back for a missing user or show the mapped message.
                onAction(TrackCause(tracker, viewModel, cause, 1))
                // This is an exact, case-sensitive match, so a null or differently spelled cause
                // goes to the mapper instead.
                if (cause == "user_not_found") {
                    onUserNotFound()
                } else {
                    // The resource id depends on both the cause and the view model's current flow,
                    // so the same cause can show different text in different flows.
                    val messageRes = messageMapper.mapErrorToResId(cause, viewModel.flow)
                    showSnackBar(scope, snackbarState, snackbarHost, context.getString(messageRes))
                }
            }

            ARErrorResponse.Companion.AccountRelationshipsErrorType.SERVER -> {
                showSnackBar(
                    scope,
                    snackbarState,
                    snackbarHost,
                    context.getString(StringIds.accountrelationships_contacts_something_went_wrong)
                )
            }
        }
    }
}
