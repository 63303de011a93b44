package com.quanerex.android.mobile_actions.core.handler

import com.quanerex.android.creditcard.paymentflow.actions.CreditsPaymentActionHandler
import com.quanerex.android.login.preloading.handler.LoginActionHandler
import com.quanerex.android.mobile_actions.core.executor.GreetHandler
import com.quanerex.android.mobileactions.di.module.CardFormMobileActionHandler

/**
 * The handlers that the tests' deeplinks run, registered the way MobileActionsConfigurer registers
 * the app's: once for the whole JVM, since ActionHandlerRepository can be initialized only once.
 */
object TestActionHandlers {

    private var registered = false

    @Synchronized
    fun register() {
        if (registered) return
        ActionHandlerRepository.initialize(
            { GreetHandler() },
            { CreditsPaymentActionHandler() },
            { LoginActionHandler() },
            { CardFormMobileActionHandler() },
        )
        registered = true
    }
}
