/*
 * Builds a RegisterDetailPresenter from locator-held dependencies plus one PosShift that the
 * caller supplies through the DiScope's values. The shift is picked out of the scope before the
 * remaining lookups run. If no usable PosShift is present, the factory throws instead of returning
 * a presenter. Only one scope value is consumed, and any others are ignored.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.mpos.fcu.features.closeregister.analytics.RegisterDetailTracker
import com.mercadopago.mpos.fcu.features.closeregister.models.RegisterDetailModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.RegisterDetailPresenter
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift

private object RegisterDetailPresenterFactory :
    (DiScope) -> RegisterDetailPresenter? {
    /**
     * Here the DiScope is read. Its values are searched for the PosShift, while every other
     * dependency still comes from the service locator.
     */
    override fun invoke(params: DiScope): RegisterDetailPresenter? {
        val model: RegisterDetailModel =
            DiContainer.serviceLocator.get(RegisterDetailModel::class.java, null)
        // Falls back to any parameter assignable to PosShift when the first lookup finds none
        val posShift: PosShift = (params.values.firstOrNull {
            // The first pass asks InstanceChecker about each non-null value and keeps the first
            // one it accepts.
            it != null && InstanceChecker.isInstanceOf(it, PosShift::class.java)
        } ?: params.values.firstOrNull {
            // The second pass runs only when the first finds nothing. It uses Java class
            // assignability, so an instance of a PosShift subclass matches, and null values are
            // skipped in both passes.
            it != null && PosShift::class.java.isAssignableFrom(it.javaClass)
        }) as? PosShift
            ?: throw ParameterNotFoundException(
                "No value found for type '" + PosShift::class.qualifiedName + "'"
            )
        // This point is reached only with a PosShift in hand. If neither pass matched, or the
        // match failed the as? cast, a ParameterNotFoundException naming the qualified PosShift
        // class was thrown before any locator lookup below.
        val paymentConfigRepository: PaymentConfigRepository =
            DiContainer.serviceLocator.get(PaymentConfigRepository::class.java, null)
        val sessionRepository: SessionRepository =
            DiContainer.serviceLocator.get(SessionRepository::class.java, null)
        val closeRegisterTracker: RegisterDetailTracker =
            DiContainer.serviceLocator.get(RegisterDetailTracker::class.java, null)
        // Arguments go in the order model, shift, payment config, session repository, tracker.
        return RegisterDetailPresenter(
            model, posShift, paymentConfigRepository,
            sessionRepository, closeRegisterTracker
        )
    }
}
