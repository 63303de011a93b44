/*
 * Registers BillpaymentsActionHandler's constructor with the shared ActionHandlerRepository
 * whenever the configuration manager calls configure.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions

import android.content.Context

import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.mobile_actions.core.handler.ActionHandlerRepository

class MobileActionsConfigurator : Configurable {
    override fun configure(context: Context) {
        ActionHandlerRepository.instance.initialize(::BillpaymentsActionHandler)
    }

    companion object
}
