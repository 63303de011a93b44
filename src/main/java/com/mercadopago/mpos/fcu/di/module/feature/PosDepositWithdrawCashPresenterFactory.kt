/*
 * Builds a PosDepositWithdrawCashPresenter from a DepositWithdrawModel and a PosSellerTracker,
 * both resolved through the shared service locator. The DiScope argument is not used.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.models.DepositWithdrawModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.PosDepositWithdrawCashPresenter
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

private object PosDepositWithdrawCashPresenterFactory :
    (DiScope) -> PosDepositWithdrawCashPresenter? {
    override fun invoke(it: DiScope): PosDepositWithdrawCashPresenter? {
        val depositWithdrawModel: DepositWithdrawModel =
            DiContainer.serviceLocator.get(DepositWithdrawModel::class.java, null)
        // The tracker is declared nullable, unlike the model above. If the locator yields null for
        // it, the presenter is still built and receives that null.
        val tracker: PosSellerTracker? =
            DiContainer.serviceLocator.get(PosSellerTracker::class.java, null)
        // The constructor takes the model first and the tracker second.
        return PosDepositWithdrawCashPresenter(
            depositWithdrawModel, tracker
        )
    }
}
