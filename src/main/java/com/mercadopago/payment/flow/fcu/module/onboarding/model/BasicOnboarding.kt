/*
 * Supplies the onboarding state model with point and QR deep links built from InitiativeDeepLink
 * subclasses, and hands every repository, the payment use case and the initiative provider
 * straight to OnboardingStateModel.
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
import com.mercadopago.payment.flow.fcu.module.onboarding.utils.InitiativeDeepLink.QrDeepLink

/**
 * Keeps no fields of its own; the nine constructor arguments reach the base class in the order
 * received.
 */
internal class BasicOnboarding(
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
     * Builds a new PointDeepLink on each call, so the link is the shared onboarding prefix,
     * "point" and the callback suffix.
     */
    override fun getOnBoardingPointDeepLink() = PointDeepLink().deepLink

    /**
     * Same as the point link but with the "qr" initiative; no tap link is overridden here, so that
     * one comes from the base class.
     */
    override fun getOnBoardingQRDeepLink() = QrDeepLink().deepLink
}
