/*
 * Wires a POSBranchSelectionPresenter from six dependencies resolved through the global service
 * locator: the store model and store selection helper, three repositories for session, Pix keys
 * and payment config, and the flow navigator. The DiScope argument is ignored, and every call
 * creates a new presenter.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.pos.model.StorePosModel
import com.mercadopago.mpos.fcu.features.pos.presenter.POSBranchSelectionPresenter
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StoreSelectionHelper
import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentConfigRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SessionRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer

object PosBranchSelectionPresenterFactory : (DiScope) -> POSBranchSelectionPresenter {
    override fun invoke(it: DiScope): POSBranchSelectionPresenter {
        // The arguments are positional, so their order must match the presenter's constructor. All
        // six types must be registered before this is invoked, and this package has factories for
        // StorePosModel and StoreSelectionHelper.
        return POSBranchSelectionPresenter(
            DiContainer.serviceLocator.get(StorePosModel::class.java, null),
            DiContainer.serviceLocator.get(StoreSelectionHelper::class.java, null),
            DiContainer.serviceLocator.get(SessionRepository::class.java, null),
            DiContainer.serviceLocator.get(PixKeyRepository::class.java, null),
            DiContainer.serviceLocator.get(PaymentConfigRepository::class.java, null),
            DiContainer.serviceLocator.get(FlowNavigator::class.java, null)
        )
    }
}
