/*
 * Hands the result of a delete flow in the account manager fragment back to the hosting activity.
 * The boolean picks the path. On true, the fragment's profile id and the snackbar texts are
 * returned under code -2, and the activity navigates back if transferAssistant is set. On false, a
 * snackbar is shown, the account deletion is queued as unique WorkManager work and observed, and
 * the account is returned under code -1. Neither path sets a result unless the fragment's
 * accountId is non-null.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.fragment

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholders
import com.mercadopago.android.moneyout.commons.workers.DeleteAccountFromManagerWorker
import com.mercadopago.android.moneyout.features.unifiedhub.accountManagerV2.presentation.screen.ManagerAccountV2Activity
import kotlinx.coroutines.launch

/**
 * Callers invoke this positionally as success, profile name, account id and account name, so they
 * must keep that order.
 */
class DeleteAccountCallback(val fragment: AccountManagerV2Fragment) :
    (Boolean, String, String, String) -> Unit {
    override fun invoke(success: Boolean, profileName: String, accountId: String, accountName: String) {
        fragment.run {
            if (success) {
                // Inside run, the bare name accountId resolves to the parameter, so the fragment's
                // property is read explicitly here and returned as the profile id.
                fragment.accountId?.let {
                    val resultIntent = Intent().apply {
                        putExtra("KEY_PROFILE_ID", it)
                        // Only the success text has profileName filled into its placeholders; the
                        // error and undo texts are passed through as they are.
                        putExtra(
                            "KEY_MESSAGE_SNACK_BAR_DELETE",
                            crowdingText["deletion_profile_snackbar_message_success"].replacePlaceholders(
                                profileName,
                            ),
                        )
                        putExtra(
                            "KEY_MESSAGE_ERROR_DELETE",
                            crowdingText["deletion_profile_snackbar_message_error"],
                        )
                        putExtra(
                            "KEY_BUTTON_TEXT",
                            crowdingText["undo_button_text"],
                        )
                    }
                    // The result code -2 separates this completed profile deletion from the -1 set
                    // by the other branch.
                    requireActivity().setResult(
                        -2,
                        resultIntent,
                    )
                }

                // The cast throws if transferAssistant holds anything other than a
                // ManagerAccountV2Activity.
                transferAssistant?.let {
                    (it as ManagerAccountV2Activity).handleBackNavigation()
                }
            } else {
                fragment.accountId?.let { profileId ->
                    snackbar?.l()
                    // The snackbar runs in the fragment's lifecycle scope, so it is cancelled with
                    // the fragment, and the work below is enqueued without waiting for it.
                    lifecycleScope.launch {
                        showDeleteAccountSnackBar(accountName, accountId)
                    }
                    // Schedules the deletion in background, keyed and tagged by the account id
                    val context = requireContext()
                    // Both ids and a SNACK_BAR_DELAY of 6000 are handed to the worker as input
                    // data.
                    val request = OneTimeWorkRequestBuilder<DeleteAccountFromManagerWorker>()
                        .setInputData(
                            workDataOf(
                                "PROFILE_ID" to profileId,
                                "ACCOUNT_ID" to accountId,
                                "SNACK_BAR_DELAY" to 6000L,
                            ),
                        )
                        .addTag(accountId)
                        .build()
                    // REPLACE means a second delete for the same account id cancels any pending
                    // work under that name and starts the new request.
                    WorkManager.getInstance(context)
                        .beginUniqueWork(accountId, ExistingWorkPolicy.REPLACE, request)
                        .enqueue()
                    // The observer is bound to the fragment's lifecycle and receives every work
                    // item tagged with this account id, so handleDeleteAccountWorkInfos sees its
                    // state changes until the fragment is destroyed.
                    WorkManager.getInstance(requireContext()).getWorkInfosByTagLiveData(accountId)
                        .observe(this) { workInfos ->
                            handleDeleteAccountWorkInfos(workInfos, accountName)
                        }
                    val resultIntent = Intent().apply {
                        putExtra("KEY_ACCOUNT_ID", accountId)
                        putExtra("KEY_ACCOUNT_NAME", accountName)
                        putExtra(
                            "KEY_TITLE",
                            crowdingText["deletion_account_snackbar_message_error"],
                        )
                    }
                    // -1 is the value of Activity.RESULT_OK, and the intent gives the caller the
                    // account id, the name and an error title.
                    requireActivity().setResult(
                        -1,
                        resultIntent,
                    )
                }
            }
        }
    }
}
