/*
 * Runs one of several setup or field-change steps for the Pix account form, chosen by the integer
 * passed at construction. The steps either notify the activity's presenter, inflate a fresh layout
 * binding, or prepare the form's accessibility text and text watchers. Each call to invoke runs
 * only the branch for that id. Branches that do work for its side effects return Unit, so the
 * result is useful only for the inflating branch.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.view

import android.view.View
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.mercadopago.android.digital_accounts_components.utils.TextChangedWatcher
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.DispatchingFunction1
import com.mercadopago.android.moneyout.StringResources
import com.mercadopago.android.moneyout.ViewIds
import com.mercadopago.android.moneyout.databinding.NewPixAccountActivityBinding
import com.mercadopago.android.moneyout.features.unifiedhub.account.pix.form.presenter.NewPixAccountActivityCallback

// Each action id selects one of the activity's callbacks.
class NewPixAccountActions(
    val activity: NewPixAccountActivity,
    val actionId: Int
) : Function0<Any> {

    /**
     * Any id outside 0, 1 and 2 falls through to the setup branch, so an unexpected id still runs
     * that setup.
     */
    override operator fun invoke(): Any = when (actionId) {
        // Ids 0 and 1 both report a change of the identification_number field to the presenter.
        0 -> {
            activity.presenter.onFieldChanged("identification_number")
            Unit
        }
        1 -> {
            activity.presenter.onFieldChanged("identification_number")
            Unit
        }
        // Returns a new binding rather than the activity's existing one, so callers must attach or
        // use it themselves.
        2 -> NewPixAccountActivityBinding.inflate(activity.layoutInflater)
        else -> {
            // Needs the activity's layout to be set already, because it looks up the container
            // view and reads activity.binding.
            val view: View = activity.findViewById(ViewIds.add_bank_account_container)
            val fields =
                mutableListOf<AndesTextfield>(activity.binding.agencyField, activity.binding.accountField)
            view.announceForAccessibility(activity.getString(StringResources.moneyout_AddBankAccountActiviy_announce))
            activity.binding.bankField.setContentDescription(activity.getString(StringResources.moneyout_AddBankAccountActiviy_bankfield))
            activity.binding.documentField.setContentDescription(
                activity.getString(StringResources.moneyout_AddBankAccountActiviy_docfield)
            )
            activity.binding.bankField.dispatchDisplayHint(0)
            // The agency and account fields each get their own watcher, which passes the field,
            // the activity and code 28 to DispatchingFunction1.
            fields.forEach { fieldLayout ->
                fieldLayout.setTextWatcher(
                    TextChangedWatcher(
                        DispatchingFunction1(
                            fieldLayout,
                            activity,
                            28
                        )
                    )
                )
            }
            val androidBinding =
                activity.binding.bankField
            // The bank field gets a separate watcher that routes text changes to callback 2 of the
            // activity.
            androidBinding.setTextWatcher(
                TextChangedWatcher(
                    NewPixAccountActivityCallback(
                        activity,
                        2
                    )
                )
            )
            Unit
        }
    }
}
