/*
 * Site-specific variant that changes only what happens once a store's first POS is chosen: the
 * selection is stored through the settings repository instead of the presenter's model, and
 * unverified stores in the point seller flow open a flow-navigator screen instead of the deep link
 * the parent opens.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.pos.activity

import android.content.Intent
import com.google.android.gms.internal.mlkit_vision_common.Z3
import com.mercadopago.android.isp.point.commons.presentation.extensions.openDeeplink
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
     * Resolved only on first use, which happens only in the unverified-store branch.
     */
    val flowProvider = lazy {
        ServiceLocator.resolveOrNull(FlowNavigator::class.java, null)
    }

    override fun showStore(store: Store) {
        val isUnverifiedStore =
            store.isUnverifiedStore()
        // The status and settings repositories must be SellerFlowRepositoryImpl and
        // PosRepositoryImpl; the casts throw otherwise.
        val serviceLocator: StatusRepo =
            ServiceLocator.resolveOrNull(StatusRepo::class.java, null) as StatusRepo

        val isPointFlow =
            (serviceLocator as SellerFlowRepositoryImpl).getSellerFlow() == "point"

        // first() throws on a store with no POS, as the parent's index 0 does.
        val sale = store.pos.first()
        val settingsLocator: SettingsRepo =
            ServiceLocator.resolveOrNull(SettingsRepo::class.java, null) as SettingsRepo
        (settingsLocator as PosRepositoryImpl).setNewSelectedPos(
            SavedPos(store, sale)
        )

        // Unverified stores in the point flow go to the pending screen first
        if (isUnverifiedStore && isPointFlow) {
            val intent: Intent? = (flowProvider.value as FlowNavigator).createIntent(117)
            startActivity(intent)
        } else {
            openDeeplink(this, Z3.a(presenter.sellerFlow), true)
        }
    }
}
