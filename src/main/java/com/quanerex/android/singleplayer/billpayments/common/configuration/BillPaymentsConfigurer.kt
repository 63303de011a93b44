/*
 * Hooks bill-payments setup into the configuration manager: configure(context) hands the context
 * to BillPaymentsInitializer.initialize.
 */
package com.quanerex.android.singleplayer.billpayments.common.configuration

import android.content.Context
import com.quanerex.android.configuration.manager.Configurable

class BillPaymentsConfigurer : Configurable {

    override fun configure(context: Context) {
        BillPaymentsInitializer.initialize(context)
    }
}
