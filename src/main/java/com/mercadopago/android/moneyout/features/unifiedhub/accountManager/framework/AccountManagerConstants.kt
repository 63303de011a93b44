/*
 * Holds three nullable keys in the companion, so they are mutable state shared by every instance
 * and stay null until some code assigns them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.accountManager.framework

import com.mercadopago.android.moneyout.features.unifiedhub.accountManager.data.dto.AccountManagerDtoContract

internal class AccountManagerConstants : AccountManagerDtoContract {

    companion object {
        var keyA : String? = null
        var keyB : String? = null
        var keyC : String? = null
    }

}
