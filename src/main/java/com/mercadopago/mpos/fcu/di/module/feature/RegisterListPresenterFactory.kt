/*
 * Builds a RegisterListPresenter from the locator-held RegisterListModel and RegisterListTracker
 * plus an optional SavedPos taken from the DiScope's values. A missing SavedPos is passed on as
 * null rather than treated as an error.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.closeregister.analytics.RegisterListTracker
import com.mercadopago.mpos.fcu.features.closeregister.models.RegisterListModel
import com.mercadopago.mpos.fcu.features.closeregister.presenters.RegisterListPresenter
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.SavedPos
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker

private object RegisterListPresenterFactory :
    (DiScope) -> RegisterListPresenter? {
    /**
     * The SavedPos search uses the same two passes as the register detail factory: InstanceChecker
     * first, then Java assignability. Both skip null values. Unlike that factory, this one throws
     * nothing when neither pass matches.
     */
    override operator fun invoke(params: DiScope): RegisterListPresenter? {
        val model: RegisterListModel =
            DiContainer.serviceLocator.get(RegisterListModel::class.java, null)
        // Falls back to any parameter assignable to SavedPos when the first lookup finds none
        val savedPos: SavedPos? = (params.values.firstOrNull { it != null && InstanceChecker.isInstanceOf(it, SavedPos::class.java)
                } ?: params.values.firstOrNull { it != null && SavedPos::class.java.isAssignableFrom(it.javaClass)
                }) as? SavedPos
        // The tracker is resolved only after the scope search, but the order of these steps does
        // not affect the result.
        val tracker: RegisterListTracker =
            DiContainer.serviceLocator.get(RegisterListTracker::class.java, null)
        // The presenter receives the model, the saved POS or null, and the tracker, in that order.
        return RegisterListPresenter(
            model, savedPos, tracker
        )
    }
}
