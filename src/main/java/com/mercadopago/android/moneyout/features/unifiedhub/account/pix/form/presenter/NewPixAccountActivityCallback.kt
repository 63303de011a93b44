/*
 * Runs the activity callback picked by caseIndex each time it is invoked with one argument. Case 0
 * sets the continue button from an error map, cases 1, 4 and the fallback report a changed field
 * to the presenter, case 2 speaks the bank-list hint, and case 3 clears the transfer session and
 * closes the activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.presenter

import android.view.accessibility.AccessibilityEvent
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view.NewPixAccountActivity
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository

// The case index selects which of the activity's callbacks this instance runs
class NewPixAccountActivityCallback(val activity: NewPixAccountActivity,
                                    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                // A null map is treated like an empty one, so both enable the button, while a p1
                // that is not a Map throws ClassCastException.
                val errors = p1 as Map<*, *>?
                if (errors.isNullOrEmpty()) {
                    activity.binding.continueButton.isEnabled = true
                } else {
                    activity.disableContinueButton()
                }
            }
            1 -> {
                activity.presenter.onFieldChanged("account_number")
            }
            2 -> {
                // Null text counts as length 0, and the hint fires only at exactly two characters,
                // so typing on to a third does not repeat it.
                if ((activity.binding.bankInput.text?.length ?: 0) == 2) {
                    activity.binding.bankInput.announceForAccessibility(
                            activity.getString(StringResources.moneyout_AddBankAccountActiviy_banklist))
                    activity.binding.bankInput.sendAccessibilityEvent(
                            AccessibilityEvent.TYPE_ANNOUNCEMENT)
                }
            }
            3 -> {
                TransferSessionRepository().clear()
                activity.finish()
            }
            4 -> {
                activity.presenter.onFieldChanged("holder_name")
            }
            else -> {
                // Every caseIndex outside 0 to 4 reaches this branch.
                activity.presenter.onFieldChanged("agency_number")
            }
        }
    }
}
