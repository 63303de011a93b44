/*
 * Starts a deferred deletion of an account from the profile sheet. It shows a delete snackbar,
 * enqueues a background deletion worker through WorkManager and observes that worker's status.
 * Nothing happens when the fragment has no profile id. The account id serves as both the unique
 * work name and the tag, so the observer sees only this account's work.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.bottomSheetProfile.presentation.fragment

import androidx.lifecycle.lifecycleScope
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.mercadopago.android.moneyout.commons.workers.DeleteProfileAccountWorker
import com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.DispatchingLambda
import kotlinx.coroutines.launch

class DeleteAccountAction(
    private val fragment: BottomSheetProfileFragment
) : Function2<String, String, Unit> {

    override fun invoke(accountId: String, accountName: String ){
        val profileId = fragment.profileId

        profileId?.let {
            fragment.snackbar?.l()

            fragment.lifecycleScope.launch {
                // The snackbar runs in lifecycleScope, so it is cancelled with the fragment, and
                // the enqueueing below does not wait for it.
                showDeleteAccountSnackBar(fragment, accountName, accountId)
            }

            val context = fragment.requireContext()
            // The worker receives the profile id, the account id and a SNACK_BAR_DELAY of 6000
            // under these keys.
            val request = OneTimeWorkRequestBuilder<DeleteProfileAccountWorker>()
                .setInputData(
                    workDataOf(
                        "PROFILE_ID" to profileId,
                        "ACCOUNT_ID" to accountId,
                        "SNACK_BAR_DELAY" to 6000L
                    )
                )
                .addTag(accountId)
                .build()
            // Unique work per account, replacing a pending deletion of the same account
            WorkManager.getInstance(context)
                .beginUniqueWork(accountId, ExistingWorkPolicy.REPLACE, request)
                .enqueue()

            val working = WorkManager.getInstance(fragment.requireContext()).getWorkInfosByTagLiveData(accountId)

            val observer = DispatchingLambda(
                fragment,
                accountName,
                6
            )
            // Observing with the fragment as lifecycle owner stops delivery once the fragment is
            // destroyed.
            working.observe(fragment, BottomSheetProfileFragment.FunctionObserver(observer))
        }
    }

}
