/*
 * Builds an ImageManipulationPresenter around an ImageManipulationView found among the DiScope's
 * runtime parameters, with nothing resolved from the registry.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.ImageManipulationPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalog.views.ImageManipulationView

internal object ModuleCatalogLoad54 : (DiScope) -> ImageManipulationPresenter {
    override fun invoke(it: DiScope): ImageManipulationPresenter {
        // Look for an exact type match among the parameters first, then for any subtype
        val exactMatch = it.parameters.firstOrNull { item -> item != null && InstanceChecker.isOfType(item, ImageManipulationView::class.java) }
        // The second scan runs only when the first finds nothing. It takes the first non-null
        // parameter whose class implements or extends ImageManipulationView.
        val match = exactMatch?: (it.parameters.firstOrNull { item -> item != null && ImageManipulationView::class.java.isAssignableFrom(item.javaClass) })
        // The safe cast turns a failed search into null, so the presenter is built even when the
        // caller passed no view. For example, with empty parameters the presenter receives null.
        val diObject = match as? com.mercadopago.payment.flow.fcu.pdv.catalog.views.ImageManipulationView
        val presenter = ImageManipulationPresenter(diObject)
        return presenter
    }
}
