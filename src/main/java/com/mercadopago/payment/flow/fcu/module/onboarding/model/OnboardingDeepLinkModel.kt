/*
 * Changes only which deep links the Point and QR onboarding entries open. Every repository and the
 * initiative provider pass unchanged to OnboardingStateModel, which keeps all flag logic.
 */
package com.mercadopago.payment.flow.fcu.module.onboarding.model

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.module.onboarding.getuifinitiative.UifInitiativeProvider
import com.mercadopago.payment.flow.fcu.module.onboarding.utils.InitiativeDeepLink

class OnboardingDeepLinkModel(
    context: Context,
    paymentHistoryRepository: TerminalRepo,
    posRepository: SettingsRepo,
    adviceRepository: PaymentRepo,
    paymentRepository: LimitRepo,
    flowRepository: UserRepo,
    sellerRepository: StatusRepo,
    paymentUseCase: PaymentUseCase,
    getUifInitiative: UifInitiativeProvider
) : OnboardingStateModel(
    context,
    paymentHistoryRepository,
    posRepository,
    adviceRepository,
    paymentRepository,
    flowRepository,
    sellerRepository,
    paymentUseCase,
    getUifInitiative
) {
    /**
     * Gives the same PointDeepLink link as the base class; deepLink and getDeepLink() are the same
     * Kotlin property access.
     */
    override fun getOnBoardingPointDeepLink(): String {
        return InitiativeDeepLink.PointDeepLink().deepLink
    }

    /**
     * Returns QrDeepLink's link, where the base class gives PointDeepLink's link for the QR entry.
     */
    override fun getOnBoardingQRDeepLink(): String {
        return InitiativeDeepLink.QrDeepLink().deepLink
    }
}
