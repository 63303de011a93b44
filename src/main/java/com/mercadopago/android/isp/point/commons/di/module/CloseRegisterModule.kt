/*
 * Registers the close-register models, the point-of-sale selection pieces, CardTypeBase and the
 * isp commons card and user repositories in the container. Every binding uses bindProvider with
 * DependencyFactory2, whose integers here run from 19 to 29, each used once. Other modules in this
 * package take 0 to 18 of the same factory class.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.mercadopago.android.isp.point.commons.domain.repository.CardRepository
import com.mercadopago.android.isp.point.commons.domain.repository.UserRepository
import com.mercadopago.android.isp.point.commons.presentation.cardtype.CardTypeBase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CloseRegisterHelpUrl
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CashActivitiesModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterModel2
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.CloseRegisterOverviewModel
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models.PosOperationSummaryModel
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.PosInteractor
import com.mercadopago.android.isp.point.commons.presentation.features.pos.model.StorePosSelectionModel
import com.mercadopago.payment.flow.fcu.di.FlowDiInjector
import com.mercadopago.payment.flow.fcu.di.impl.DependencyContainer

class CloseRegisterModule : FlowDiInjector {
    override fun inject(container: DependencyContainer) {
        // The integers do not follow the order of these lines. StorePosSelectionModel and
        // CardTypeBase, bound last, take 20 and 21, which fall between PosOperationSummaryModel's
        // 19 and CardRepository's 22.
        container.createBinder(PosOperationSummaryModel::class.java).bindProvider(DependencyFactory2(19))
        // This is the isp commons domain CardRepository. The payment flow CardRepository bound in
        // CatalogPresenterModule is a different key.
        container.createBinder(CardRepository::class.java).bindProvider(DependencyFactory2(22))
        // The same UserRepository class is also bound in CommonsRepositoryModule2, there with
        // DependencyFactory(13), so each of the two modules attaches its own provider to this key.
        container.createBinder(UserRepository::class.java).bindProvider(DependencyFactory2(23))
        container.createBinder(CloseRegisterModel::class.java).bindProvider(DependencyFactory2(24))
        container.createBinder(CashActivitiesModel::class.java).bindProvider(DependencyFactory2(25))
        container.createBinder(CloseRegisterOverviewModel::class.java).bindProvider(DependencyFactory2(26))
        container.createBinder(CloseRegisterModel2::class.java).bindProvider(DependencyFactory2(27))
        container.createBinder(PosInteractor::class.java).bindProvider(DependencyFactory2(28))
        container.createBinder(CloseRegisterHelpUrl::class.java).bindProvider(DependencyFactory2(29))
        container.createBinder(StorePosSelectionModel::class.java).bindProvider(DependencyFactory2(20))
        container.createBinder(CardTypeBase::class.java).bindProvider(DependencyFactory2(21))
    }
}
