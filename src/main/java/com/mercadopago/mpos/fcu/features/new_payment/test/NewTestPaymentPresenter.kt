package com.mercadopago.mpos.fcu.features.new_payment.test

import com.mercadopago.android.isp.point.commons.domain.ignite.IgniteUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.integration.SettingFlowUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.payment.NewPaymentPresenter
import com.mercadopago.android.isp.point.commons.presentation.features.payment.analytics.PaymentAnalytics
import com.mercadopago.mpos.fcu.features.new_payment.initializers.NewPaymentInitializer
import com.mercadopago.payment.flow.fcu.core.PointFlowMarker
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.presenter.CartPaymentPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.ReceiptRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionInfoSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.TerminalRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.helpers.PaymentHelper
import com.mercadopago.payment.flow.fcu.module.pix.PixKeyModel
import com.mercadopago.payment.flow.fcu.pdv.model.StorePosModel

/**
 * Adds nothing to NewPaymentPresenter and passes every argument through by name. When no
 * paymentInitializer is given, the default is looked up in ServiceLocator under
 * NewPaymentInitializer. That default is built only when the caller leaves the argument out. It is
 * cast to CartPaymentPresenter, so a registered instance of another type throws ClassCastException
 * while the presenter is being built.
 */
class NewTestPaymentPresenter(
    storePosModel: StorePosModel,
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    paymentInitializer: CartPaymentPresenter =
        ServiceLocator.resolveWithParams(NewPaymentInitializer::class.java, null) as CartPaymentPresenter,
    integrationRepository: ReceiptRepo,
    paymentHistoryRepository: TerminalRepo,
    initializer: PointFlowMarker,
    analytics: PaymentAnalytics,
    sellerRepository: StatusRepo,
    sessionRepository: SessionInfoSource,
    settingFlowUseCase: SettingFlowUseCase,
    pixKeyModel: PixKeyModel,
    reversalsHelper: PaymentHelper,
    getInitiativeUseCase: IgniteUseCase,
    posRepository: SettingsRepo
) : NewPaymentPresenter(
    storePosModel = storePosModel,
    flowManager = flowManager,
    flowStateRepository = flowStateRepository,
    paymentInitializer = paymentInitializer,
    integrationRepository = integrationRepository,
    paymentHistoryRepository = paymentHistoryRepository,
    initializer = initializer,
    analytics = analytics,
    sellerRepository = sellerRepository,
    sessionRepository = sessionRepository,
    settingFlowUseCase = settingFlowUseCase,
    pixKeyModel = pixKeyModel,
    reversalsHelper = reversalsHelper,
    getInitiativeUseCase = getInitiativeUseCase,
    posRepository = posRepository
){
}
