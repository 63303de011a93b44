/*
 * Supplies the onboarding state model with deep links for point, point tap and QR, each read from
 * a fresh InitiativeDeepLink subclass, while every repository, the payment use case and the
 * initiative provider pass unchanged to OnboardingStateModel. Unlike the basic and payment-history
 * variants, it also overrides the tap link.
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
import com.mercadopago.payment.flow.fcu.module.onboarding.utils.InitiativeDeepLink.PointDeepLink
import com.mercadopago.payment.flow.fcu.module.onboarding.utils.InitiativeDeepLink.PointTtpDeepLink
import com.mercadopago.payment.flow.fcu.module.onboarding.utils.InitiativeDeepLink.QrDeepLink

/**
 * Holds no fields of its own; all nine arguments go to the base class in the order received.
 */
internal class FullOnboarding(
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
     * Gives the "point" initiative between the shared prefix and callback.
     */
    override fun getOnBoardingPointDeepLink(): String = PointDeepLink().deepLink

    /**
     * The only variant here that overrides this; the link carries the "pointTtp" initiative.
     */
    override fun getOnBoardingPointTapDeepLink(): String = PointTtpDeepLink().deepLink

    override fun getOnBoardingQRDeepLink(): String = QrDeepLink().deepLink
}
