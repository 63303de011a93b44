/*
 * Hooks bill-payments setup into the configuration manager by passing the given context to
 * BillPaymentsConfiguration.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.singleplayer.billpayments.common.configuration.BillPaymentsConfiguration

class BillPaymentsConfigurer : Configurable {
    override fun configure(context: Context) {
        BillPaymentsConfiguration.configure(context)
    }
}
