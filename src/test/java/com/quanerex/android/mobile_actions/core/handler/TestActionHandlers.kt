package com.quanerex.android.mobile_actions.core.handler

import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.mobileactions.ReviewAndConfirmActionHandler
import com.mercadopago.android.px.checkout_v5.core.data.mobile_action.checkoutinitializer.CheckoutInitializerActionHandler
import com.mercadopago.android.px.checkout_v5.core.data.mobile_action.reauth.ReauthActionHandler
import com.mercadopago.android.px.checkout_v5.core.data.mobile_action.threeds.ThreeDSActionHandler
import com.quanerex.android.amountscreen.di.AmountScreenActionHandler
import com.quanerex.android.congrats.di.modules.FeedbackScreenModuleActionHandler
import com.quanerex.android.creditcard.paymentflow.actions.CreditsPaymentActionHandler
import com.quanerex.android.login.preloading.handler.LoginActionHandler
import com.quanerex.android.mobile_actions.core.executor.GreetHandler
import com.quanerex.android.mobileactions.di.module.CardFormMobileActionHandler
import com.quanerex.android.mp_gadgets.mobile_action.GadgetsActionHandler
import com.quanerex.android.remedychallenge.mobileactions.RemedyChallengeActionHandler
import com.quanerex.android.transfers_components.core.mobileactions.TransfersComponentsActionHandler
import com.quanerex.android.transferscheckout.checkout.mobileactions.CheckoutActionHandler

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
            { ReviewAndConfirmActionHandler() },
            { CheckoutInitializerActionHandler() },
            { ReauthActionHandler() },
            { ThreeDSActionHandler() },
            { GadgetsActionHandler() },
            { RemedyChallengeActionHandler() },
            { TransfersComponentsActionHandler() },
            { CheckoutActionHandler() },
            { FeedbackScreenModuleActionHandler() },
            { AmountScreenActionHandler() },
        )
        registered = true
    }
}
