/*
 * Registers store-selection, cash-management and store-address bindings in a DependencyContainer.
 * Each class is mapped to a factory object that builds it, and StoreSelectionActivity gets a
 * component. FeatureFactory ids 0 to 7 are each paired with the class that id constructs, and the
 * remaining bindings use FeatureDependencyFactory2 ids.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.di.factories.StoreSelectionActivityFactory
import com.mercadopago.mpos.fcu.features.closeregister.analytics.CloseRegisterActivityTracking
import com.mercadopago.mpos.fcu.features.closeregister.presenters.ToggleCashManagementPresenter
import com.mercadopago.mpos.fcu.features.pos.activity.StoreSelectionActivity
import com.mercadopago.mpos.fcu.features.pos.model.StorePosSelectionModel
import com.mercadopago.mpos.fcu.features.pos.presenter.POSBranchSelectionPresenter
import com.mercadopago.mpos.fcu.features.pos.presenter.PosSelectionPresenter
import com.mercadopago.mpos.fcu.features.pos.presenter.StoreSelectionAnalytics
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StorePosSelectionPresenter
import com.mercadopago.mpos.fcu.features.pos.presenter.store_selection.StoreSelectionTracking
import com.mercadopago.mpos.fcu.domain.repositories.TerminalRepository
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.CreateStoreAddressUseCase
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.StoreAddressUseCase
import com.mercadopago.mpos.fcu.domain.usecases.createstoreaddress.UpdateAddressUseCase
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

internal class FeatureModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // FeatureDependencyFactory2 is a separate class, so its ids here (26 to 29) are not
        // FeatureFactory's cases, and FeatureFactory(26) would build a FlagUseCase instead.
        container.createBinder(POSBranchSelectionPresenter::class.java)
            .factory(FeatureDependencyFactory2(26))
        // Each FeatureFactory id must match its bound class: id 1 constructs
        // ToggleCashManagementPresenter, and changing the id would make this binding produce
        // another type.
        container.createBinder(ToggleCashManagementPresenter::class.java)
            .factory(FeatureFactory(1))
        container.createBinder(CloseRegisterActivityTracking::class.java)
            .factory(FeatureFactory(2))
        container.createBinder(StoreSelectionTracking::class.java)
            .factory(FeatureFactory(3))
        // FeatureFactory(4) resolves nothing when constructed, only when invoked, so the
        // StorePosSelectionModel binding it needs (id 5) can be registered after it.
        container.createBinder(StorePosSelectionPresenter::class.java)
            .factory(FeatureFactory(4))
        container.createBinder(StorePosSelectionModel::class.java)
            .factory(FeatureFactory(5))
        container.createBinder(PosSelectionPresenter::class.java)
            .factory(FeatureFactory(6))
        container.createBinder(StoreSelectionAnalytics::class.java)
            .factory(FeatureFactory(7))
        container.createBinder(TerminalRepository::class.java)
            .factory(FeatureDependencyFactory2(27))
        container.createBinder(StoreAddressUseCase::class.java)
            .factory(FeatureDependencyFactory2(28))
        container.createBinder(UpdateAddressUseCase::class.java)
            .factory(FeatureDependencyFactory2(29))
        // Id 0 resolves TerminalRepository, which is bound above to FeatureDependencyFactory2(27).
        container.createBinder(CreateStoreAddressUseCase::class.java)
            .factory(FeatureFactory(0))
        // Unlike the other bindings, this one uses component. Its value is built by
        // StoreSelectionActivityFactory().create() once, while inject runs.
        container.createBinder(StoreSelectionActivity::class.java)
            .component(StoreSelectionActivityFactory().create())
    }
}
