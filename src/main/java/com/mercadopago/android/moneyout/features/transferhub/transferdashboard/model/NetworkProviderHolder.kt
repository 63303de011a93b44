/*
 * Holds a shared, optional URL pair that WithdrawMethodsRepository uses in place of the current
 * site's URLs when it is non-null.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

import com.mercadopago.android.moneyout.commons.network.UrlPair

class NetworkProviderHolder {
    companion object {
        var provider: UrlPair? = null
            private set
    }
}
