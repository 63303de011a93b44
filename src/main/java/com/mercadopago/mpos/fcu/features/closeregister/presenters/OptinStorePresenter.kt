/*
 * Drives the store opt-in step. Attaching a view shows action 10 and asks the model to load stores
 * with a callback tagged 3. checkStoreOptin then chooses the next step. With no stores, it shows
 * action 11 and creates a default store, tagging the callback 0. With stores and the
 * "ftu_close_register" preference set, it shows the already selected store, or auto-selects when
 * exactly one exists, or else shows action 12. With the preference unset, it shows action 17.
 * selectedStore persists between calls.
 */
package com.mercadopago.mpos.fcu.features.closeregister.presenters

import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.presenters.StoreOptinViewAction
import com.mercadopago.mpos.fcu.features.cardreader.commons.CardReaderViewAction
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterStoreTracking
import com.mercadopago.mpos.fcu.features.closeregister.models.OptinStoreModel
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.PointMvpView
import com.mercadopago.payment.flow.fcu.core.datasources.impls.PreferencesDataSourceImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.PosRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.repositories.impls.VersionBlacklistRepositoryImpl
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store

class OptinStorePresenter(
    val model: OptinStoreModel,
    analytics: CloseRegisterStoreTracking
) : MvpPointPresenter<PointMvpView>() {
    var selectedStore: Store? = null

    /**
     * startOptin performs the actual attach, so calling it directly re-attaches the view and
     * reloads stores.
     */
    override fun attachView(view: PointMvpView) {
        startOptin(view)
    }

    fun startOptin(view: PointMvpView) {
        super.attachView(view)
        runView(CardReaderViewAction(10))
        model.loadStores(scope, OptinStoreCallback(this, 3))
    }

    fun checkStoreOptin() {
        if (!model.hasStores()) {
            this.runView(CardReaderViewAction(11))
            model.createDefaultStore(scope, OptinStoreCallback(this, 0))
        } else if (
            ((model.flowRepository as VersionBlacklistRepositoryImpl)
                .dataSource as PreferencesDataSourceImpl).getBoolean("ftu_close_register", false)
            && model.hasStores()) {
            // A store chosen earlier is shown again with action 4 instead of being re-selected.
            if (selectedStore != null) {
                selectedStore?.let {
                    runView(StoreOptinViewAction(it, 4))
                }
            } else {
                // A single available store is selected without asking
                if (
                    (model.posRepository as PosRepositoryImpl).getAvailablePos()?.stores.orEmpty().size == 1
                ) {
                    // This runs only when the list has exactly one element, so first() cannot
                    // throw here.
                    selectedStore = (model.posRepository as PosRepositoryImpl).getAvailablePos()?.stores.orEmpty().first()
                    runView(OptinStoreCallback(this, 6))
                    selectedStore?.let {
                        runView(StoreOptinViewAction(it, 5))
                    }
                    // Returning here skips action 12, which is shown only when no automatic choice
                    // was made.
                    return
                }
                // Reached when the repository holds zero or several stores, even though the model
                // reports that stores exist.
                this.runView(CardReaderViewAction(12))
            }
        } else {
            // The preference is unset or false, so the opt-in is not offered and action 17 is
            // shown.
            this.runView(CardReaderViewAction(17))
        }
    }

}
