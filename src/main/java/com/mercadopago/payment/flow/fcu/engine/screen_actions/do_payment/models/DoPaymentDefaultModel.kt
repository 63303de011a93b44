/*
 * Declares a model that forwards all eight of its collaborators unchanged to DoPaymentModel and
 * adds no behaviour of its own.
 */
package com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.models

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LimitRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentUseCase
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.error.factory.CardPaymentMessagesFactory
import com.mercadopago.payment.flow.fcu.module.error.factory.ErrorMessagesBuilder

/**
 * Arguments are passed by name. adviceRepository is typed PaymentRepo and paymentRepository is
 * typed LimitRepo, so callers must match them by type. visitorProvider is not forwarded, so every
 * instance gets the base default ModelVisitorProvider.
 */
internal class DoPaymentDefaultModel(
    sessionRepository: SessionInfoSource,
    posRepository: SettingsRepo,
    adviceRepository: PaymentRepo,
    paymentRepository: LimitRepo,
    reversalsHelper: PaymentHelper,
    paymentUseCase: PaymentUseCase,
    rejectedMessagesFactory: CardPaymentMessagesFactory,
    errorMessagesFactory: ErrorMessagesBuilder
) : DoPaymentModel(
    sessionRepository = sessionRepository,
    posRepository = posRepository,
    adviceRepository = adviceRepository,
    paymentRepository = paymentRepository,
    reversalsHelper = reversalsHelper,
    paymentUseCase = paymentUseCase,
    rejectedMessagesFactory = rejectedMessagesFactory,
    errorMessagesFactory = errorMessagesFactory
)
