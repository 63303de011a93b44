/*
 * Registers the app's mobile-action handlers with ActionHandlerRepository as a single startup
 * configuration step. The class implements Configurable, and its one method passes a fixed set of
 * 36 handler constructor references to the repository in a single initialize call. No handler
 * objects are built here. Each reference is a factory, and the repository decides when and how to
 * use them. To add or remove a handler, import its class and edit the argument list; nothing else
 * in this class changes.
 */
package com.mercadopago.configurer

import android.content.Context
import com.quanerex.android.advanced_debugger.ui.navigation.AdvancedDebuggerActionHandler
import com.quanerex.android.amountscreen.di.AmountScreenActionHandler
import com.quanerex.android.cash_rails.cash.mobileactions.CashRailsActionHandler
import com.quanerex.android.configuration.manager.Configurable
import com.quanerex.android.congrats.di.modules.FeedbackScreenModuleActionHandler
import com.quanerex.android.creditcard.paymentflow.actions.CreditsPaymentActionHandler
import com.quanerex.android.discounts.payers.actions.ProximityMarketplaceActionHandler
import com.quanerex.android.flow_orchestrator.startup.StartupActionHandler
import com.quanerex.android.fuji.maskable.FujiMaskableActionHandler
import com.quanerex.android.instore.framework.mobileactions.ISInstoreActionHandler
import com.quanerex.android.login.preloading.handler.LoginActionHandler
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.MaxwellContextActionHandler
import com.quanerex.android.meliuser.blocker.actions.SwapFlowActionHandler
import com.quanerex.android.mobile_actions.core.common.CommonActionHandler
import com.quanerex.android.mobile_actions.core.handler.ActionHandlerRepository
import com.quanerex.android.mobileactions.di.module.CardFormMobileActionHandler
import com.quanerex.android.mp3.common.tabbarprefetch.TabbarPrefetchActionHandler
import com.quanerex.android.mp3.components.FujiActionHandler
import com.quanerex.android.mp3.migrationassistant.RestylingMigrationActionHandler
import com.quanerex.android.mp_drawer.drawer.action.DrawerActionHandler
import com.quanerex.android.mp_gadgets.mobile_action.GadgetsActionHandler
import com.quanerex.android.mp_home.home.mobileactions.MPHomeActionHandler
import com.quanerex.android.navigation_manager.tabbar.refresh.TabBarActionHandler
import com.quanerex.android.onboarding.onboarding.presentation.onboardingflow.actions.OnboardingActionHandler
import com.quanerex.android.remedychallenge.mobileactions.RemedyChallengeActionHandler
import com.quanerex.android.security.security_preferences.actions.SecurityPreferencesActionHandler
import com.quanerex.android.security.security_ui.enrollmentaction.infrastructure.router.EnrollmentActionHandler
import com.quanerex.android.singleplayer.billpayments.mobileactions.BillpaymentsActionHandler
import com.quanerex.android.smarttokenization.mobileactions.core.SmartTokenizationHandler
import com.quanerex.android.transfers_components.core.mobileactions.TransfersComponentsActionHandler
import com.quanerex.android.transferscheckout.checkout.mobileactions.CheckoutActionHandler
import com.quanerex.android.user_blocker.actions.UserBlockerActionHandler
import com.quanerex.apprater.mobileaction.AppRaterMobileActionHandler
import com.mercadopago.android.moneyout.commons.MoneyOutActionHandler
import com.mercadopago.android.multiplayer.dollarmep.entities.reviewandconfirm.v2.mobileactions.ReviewAndConfirmActionHandler
import com.mercadopago.android.px.checkout_v5.core.data.mobile_action.checkoutinitializer.CheckoutInitializerActionHandler
import com.mercadopago.android.px.checkout_v5.core.data.mobile_action.reauth.ReauthActionHandler
import com.mercadopago.android.px.checkout_v5.core.data.mobile_action.threeds.ThreeDSActionHandler

/**
 * Has no fields and no state of its own, so each call to configure makes the same initialize call
 * with the same arguments. Any effect of repeated calls depends entirely on how
 * ActionHandlerRepository treats a second initialize.
 */
class MobileActionsConfigurer : Configurable {
    /**
     * Takes a Context because the Configurable contract requires it, but the body only forwards
     * constructor references, so nothing here reads or stores the context.
     */
    override fun configure(context: Context) {
        // Each ::Name argument is a Kotlin constructor reference, a function value that builds a
        // handler when invoked, not an instance. The Kotlin compiler checks every reference
        // against the function type that initialize declares for its parameters. A new handler
        // whose constructor takes different arguments will therefore fail to compile in this list
        // rather than fail at runtime. The arguments are passed in the order written, but this
        // code alone does not show whether the repository gives that order any meaning, such as
        // priority when two handlers could serve the same action. Keep the order unchanged unless
        // the repository's behaviour is known.
        ActionHandlerRepository.initialize(
            ::CommonActionHandler,
            ::ProximityMarketplaceActionHandler,
            ::BillpaymentsActionHandler,
            ::StartupActionHandler,
            ::SecurityPreferencesActionHandler,
            ::EnrollmentActionHandler,
            ::OnboardingActionHandler,
            ::UserBlockerActionHandler,
            ::SwapFlowActionHandler,
            ::TransfersComponentsActionHandler,
            ::DrawerActionHandler,
            ::AdvancedDebuggerActionHandler,
            ::FeedbackScreenModuleActionHandler,
            ::RemedyChallengeActionHandler,
            ::ReauthActionHandler,
            ::AmountScreenActionHandler,
            ::SmartTokenizationHandler,
            ::ThreeDSActionHandler,
            ::MoneyOutActionHandler,
            ::FujiActionHandler,
            ::RestylingMigrationActionHandler,
            ::CardFormMobileActionHandler,
            ::CheckoutActionHandler,
            ::CheckoutInitializerActionHandler,
            ::TabBarActionHandler,
            ::TabbarPrefetchActionHandler,
            ::AppRaterMobileActionHandler,
            ::MPHomeActionHandler,
            ::LoginActionHandler,
            ::CreditsPaymentActionHandler,
            ::CashRailsActionHandler,
            ::GadgetsActionHandler,
            ::MaxwellContextActionHandler,
            ::FujiMaskableActionHandler,
            ::ISInstoreActionHandler,
            ::ReviewAndConfirmActionHandler
        )
    }
}
