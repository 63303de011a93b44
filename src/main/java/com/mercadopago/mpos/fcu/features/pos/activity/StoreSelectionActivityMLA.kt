/*
 * A store-selection variant whose showStore always saves the store's first point of sale. It then
 * either opens flow step 117, for an unverified store of a "point" seller, or reports step 3 and
 * closes.
 */
package com.mercadopago.mpos.fcu.features.pos.activity

import com.mercadopago.payment.flow.fcu.core.flow.FlowNavigator
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.SellerFlowRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.StatusRepo
import com.mercadopago.payment.flow.fcu.di.impl.ServiceLocator
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store

class StoreSelectionActivityMLA : StoreSelectionActivity() {

    /**
     * Resolved from ServiceLocator on first use, separately from the presenter's navigator.
     */
    private val flowLazy: FlowNavigator by lazy {
        ServiceLocator.resolve(FlowNavigator::class.java, null)
    }

    /**
     * Unlike the base class, it reports the fixed step 3 instead of flowId, and the screen stays
     * open when step 117 starts. Each cast throws ClassCastException if the locator returns
     * another implementation.
     */
    override fun showStore(store: Store) {

        val isUnverifiedStore = store.isUnverifiedStore
        val sellerFlow =
            (ServiceLocator.resolve(StatusRepo::class.java, null) as SellerFlowRepositoryImpl).getSellerFlow()
        val isPointSeller = sellerFlow == "point"

        val sellerPos = store.pos.first()
        val repository = ServiceLocator.resolve(SettingsRepo::class.java, null)
        val pos = SavedPos(store, sellerPos)
        (repository as PosRepositoryImpl).setNewSelectedPos(pos)

        if (isUnverifiedStore && isPointSeller) {
            startActivity(flowLazy.createIntent(117))
        } else {
            flowLazy.onStepResult(3)
            finish()
        }
    }
}
