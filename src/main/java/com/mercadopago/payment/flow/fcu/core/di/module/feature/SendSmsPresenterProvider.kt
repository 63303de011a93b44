/*
 * Wires a SendSmsPresenter from four container lookups: a VoucherValidator, a VoucherModel, an
 * AnalyticsTracker and a FlowStateRepository. The validator, model and tracker each have a
 * provider in this package. If the container uses them, resolving this presenter also builds
 * VoucherModel's NotificationUseCase chain down to the notification repository.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.analytics.AnalyticsTracker
import com.mercadopago.payment.flow.fcu.core.model.VoucherModel
import com.mercadopago.payment.flow.fcu.core.presenter.SendSmsPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository
import com.mercadopago.payment.flow.fcu.utils.validators.VoucherValidator

/**
 * Provider para crear una instancia de [SendSmsPresenter].
 */
internal object SendSmsPresenterProvider : (DiScope) -> SendSmsPresenter {
    override fun invoke(params: DiScope): SendSmsPresenter {
        val diManager = DiContainer.diManager
        return SendSmsPresenter(
            validator = diManager.get(VoucherValidator::class.java, null),
            model = diManager.get(VoucherModel::class.java, null),
            tracker = diManager.get(AnalyticsTracker::class.java, null),
            engineRepository = diManager.get(FlowStateRepository::class.java, null)
        )
    }
}
