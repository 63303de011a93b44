/*
 * Handles a tap on the account search screen's continue button, and does nothing while no account
 * number is held. A tap logs a tracking event, then reads the activity's flags to pick a
 * destination: the review-and-confirm screen, built from the activity's amount, currency symbol
 * and the account number, or the screen behind the continue URI. Results return to the search
 * activity under request code 3, or 123 in the recurrence flow.
 */
package com.mercadopago.android.moneyin.v2.debin.searchaccount

import android.content.Intent
import android.net.Uri
import android.view.View
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.commons.utils.intent.SafeIntent
import com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.DebinV2ReviewAndConfirmActivity
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrencePreferences

// Every variant index performs the same continue action.
class SearchAccountContinueListener(
    private val accountNumber: String?,
    private val searchAccountActivity: DebinV2SearchAccountActivity,
    private val continueButton: AndesButton,
    private val continueUri: String,
    variant: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        accountNumber?.let {
            searchAccountActivity.utilsHelper.sendEvent(CONTINUE_EVENT, null)
            // When review-and-confirm is enabled, the continue URI is ignored.
            if (searchAccountActivity.reviewAndConfirmEnabled) {
                startActivityForResult(
                    requestCode = 3,
                    cvu = accountNumber
                )
            } else {
                val intent = SafeIntent(continueButton.context, Uri.parse(continueUri))
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                if (searchAccountActivity.flowType == "recurrence") {
                    // Stores the account id before the recurrence screen opens.
                    RecurrencePreferences.setAccountId(accountNumber)
                    searchAccountActivity.startActivityForResult(intent, 123)
                } else {
                    searchAccountActivity.startActivityForResult(intent, 3)
                }
            }
        }
    }

    private fun startActivityForResult(requestCode: Int, cvu: String) {
        val intent = Intent(
            DebinV2ReviewAndConfirmActivity
                .createIntentForAccount(continueButton.context, searchAccountActivity.amount, searchAccountActivity.currencySymbol, cvu)
        )
        // If the activity is already on top, it is reused instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        searchAccountActivity.startActivityForResult(intent, requestCode)
    }

    companion object {
        private const val CONTINUE_EVENT = "/money_in/debin/search/success/continue"
    }
}
