/*
 * Creates one object for AccountManagerActivity on each invoke, picked by kind: 0 builds the list
 * adapter, 1 gets the view model, and any other value inflates the screen layout and binds it
 * without attaching it to the content view.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation

import com.mercadopago.android.moneyout.R
import com.mercadopago.android.moneyout.databinding.AccountManagerBinding
import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.presentation.adapter.AccountListAdapter

internal class AccountManagerFactory<T>(
    private val activity: AccountManagerActivity,
    private val kind: Int
) : Function0<T> {
    /**
     * Under erasure this cast cannot fail inside invoke, so a kind that does not match T fails
     * only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> AccountListAdapter(activity, AccountItemRemoveListener(activity)) as T
        1 -> activity.viewModelModule.getAccountManagerViewModel().get(activity) as T
        else -> AccountManagerBinding.bind(
            activity.layoutInflater.inflate(
                R.layout.moneyout_activity_account_manager,
                activity.contentView,
                false
            )
        ) as T
    }
}
