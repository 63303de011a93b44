/*
 * Records whether the banking balance is shown, both in memory and in shared preferences.
 * saveBalanceVisibility starts from the banking balance visibility and, when the migration flag is
 * on, uses the redactable amount state instead. It then stores the result in balanceVisible and
 * under KEY_BALANCE_VISIBILITY.
 */
package com.mercadopago.android.px.internal.core

import android.content.SharedPreferences
import com.quanerex.android.mp3.components.text.redactable.FujiAmountRedactable
import com.quanerex.android.mp3.migrationassistant.MigrationAssistantStateHolder
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceState
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility

internal class BalanceVisibilityStore(
    internal val sharedPreferences: SharedPreferences,
    private val bankingBalanceState: BankingBalanceState
) {
    /**
     * Null until saveBalanceVisibility first runs; after that it holds the last value saved.
     */
    internal var balanceVisible: Boolean? = null

    internal fun saveBalanceVisibility() {
        var visible = bankingBalanceState.visibility == BankingBalanceVisibility.SHOWN
        // Once migrated, the redactable amount state decides the visibility
        if (MigrationAssistantStateHolder.enabled) {
            visible = !FujiAmountRedactable.isRedacted.value
        }
        balanceVisible = visible
        sharedPreferences.edit().putBoolean(KEY_BALANCE_VISIBILITY, visible).apply()
    }

    internal companion object {
        const val KEY_BALANCE_VISIBILITY = "ONE_TAP_BALANCE_VISIBILITY"
    }
}
