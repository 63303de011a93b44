/*
 * Keeps one process-wide visibility value, starting as shown, that HideAmountView instances
 * observe and write.
 */
package com.mercadopago.android.multiplayer.commons.widgets.hideAmountButton

import androidx.lifecycle.MutableLiveData
import com.quanerex.android.wallet.home.api.sections.banking.BankingBalanceVisibility

object HideAmountState {
    val visibilityState = MutableLiveData(BankingBalanceVisibility.SHOWN)
}
