/*
 * Routes one result of the server-side reauthentication flow to the activity, choosing the
 * handling from the fixed branch number given at construction. Branch 0 finishes with success, 1
 * finishes with an error, 2 starts screen lock validation, 3 shows a fragment, and any other
 * number cancels. The argument is cast to the type each branch expects, so a mismatched argument
 * throws ClassCastException.
 */
package com.quanerex.android.security.native_reauth.serverside.presentation

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.quanerex.android.security.native_reauth.databinding.ActivityReauthServerSideBinding
import com.quanerex.android.security.native_reauth.serverside.domain.model.ReauthServerSideResult
import com.quanerex.android.security.native_reauth.serverside.infrastructure.domain.error.ServerSideError
import com.quanerex.android.security.native_reauth.shared.screenlock.presentation.ScreenlockPresenter
import com.quanerex.android.security.security_preferences.TransactionInformation
import kotlin.jvm.functions.Function1

internal class ReauthServerSideCallback(
    private val activity: ReauthServerSideActivity,
    private val branch: Int
): Function1<Any, Unit> {
    override fun invoke(param: Any) {
        // The branch is fixed per instance, so each callback object handles exactly one kind of
        // outcome; every value other than 0 to 3, negatives included, falls through to the cancel
        // branch.
        when (branch) {
            0 -> {
                val data = param as ReauthServerSideResult
                activity.finishWithSuccess(data)
            }

            1 -> { // ERROR
                val error = param as ServerSideError
                activity.finishWithError(error, "error")
            }

            2 -> {
                // Builds the transaction information and runs the screen lock validation with it
                val screenlockPresenter = param as ScreenlockPresenter
                val screenlockData = screenlockPresenter.reauthScreenlockData
                val transactionInformation = TransactionInformation.Builder(screenlockData.operationId)
                val transaction = transactionInformation.transactionInformation

                // The amount is set only on a transactional operation; otherwise an error is
                // reported and the validation is still launched without an amount.
                if (TransactionInformation.isTransactionalOf(transaction)) {
                    TransactionInformation.setAmountOf(transaction, screenlockData.amount)
                } else {
                    transactionInformation.reportError("putAmmount siendo no transaccional")
                }

                if (screenlockData.ignoreWindowTime) {
                    TransactionInformation.setIgnoreWindowTimeOf(transaction)
                }

                // The current attempt count is passed along, so the validator sees how many tries
                // have already been made.
                screenlockPresenter.screenlockValidator.launch(activity, transactionInformation.transactionInformation, screenlockPresenter.attemptCount)
            }

            3 -> {
                val fragment = param as Fragment
                activity.showFragment(fragment)
            }

            else -> { // CANCEL
                val error = param as ServerSideError
                // The fragment container is hidden and emptied and the back stack popped before
                // finishing, so no shown fragment is left on screen when the activity closes with
                // the cancel error.
                val screenlockPresenter = activity.bindingLazy.value as ActivityReauthServerSideBinding
                screenlockPresenter.fragmentContainerView.isVisible = false
                screenlockPresenter.fragmentContainerView.removeAllViews()
                activity.supportFragmentManager.popBackStack()
                activity.finishWithError(error, "cancel")
            }
        }
    }
}
