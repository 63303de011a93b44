/*
 * Builds a PosActivitySummaryPresenter from the RegisterDetailModel and the SessionRepository,
 * both taken from the shared service locator. The DiScope parameter is never read.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.models.RegisterDetailModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosActivitySummaryPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PosActivitySummaryPresenterFactory :
    (DiScope) -> PosActivitySummaryPresenter? {
    override fun invoke(it: DiScope): PosActivitySummaryPresenter? {
        // The RegisterDetailModel is the same model type the RegisterDetailPresenter factory
        // consumes, so this summary works over register detail data.
        val registerDetailModel: RegisterDetailModel =
            DiContainer.serviceLocator.get(RegisterDetailModel::class.java, null)
        val sessionRepository: SessionRepository =
            DiContainer.serviceLocator.get(SessionRepository::class.java, null)
        // Arguments go in the order model, then session repository.
        return PosActivitySummaryPresenter(registerDetailModel, sessionRepository)
    }
}
