/*
 * Extends the shared calculator presenter with a use case that fetches a contingency message, and
 * forwards every other constructor argument to the base class unchanged.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.calculator

import androidx.lifecycle.LifecycleOwner
import com.mercadopago.android.isp.point.commons.domain.usecase.GetContingencyMessageUseCase
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics
import com.mercadopago.payment.flow.fcu.module.calculator.model.CalculatorDataModel
import com.mercadopago.payment.flow.fcu.module.calculator.presenter.CalculatorPaymentPresenter as BaseCalculatorPaymentPresenter

open class CalculatorPaymentPresenter(
    flowManager: FlowNavigator,
    flowStateRepository: FlowStateRepository,
    lifecycleOwner: LifecycleOwner,
    willUpdateLater: Boolean,
    model: CalculatorDataModel,
    analytics: CalculatorAnalytics,
    internal val contingencyMessageUseCase: GetContingencyMessageUseCase
) : BaseCalculatorPaymentPresenter(
    flowManager,
    flowStateRepository,
    lifecycleOwner,
    willUpdateLater,
    model,
    analytics
)
