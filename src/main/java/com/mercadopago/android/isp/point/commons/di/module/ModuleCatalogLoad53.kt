/*
 * Builds a CreateProductPresenter from an optional Category taken from the scope's runtime
 * parameters, together with an ErrorTracker resolved from DiContainer.
 */
package com.mercadopago.android.isp.point.commons.di.module

import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalog.presenters.CreateProductPresenter
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
import com.mercadopago.payment.flow.fcu.utils.tracking.error.ErrorTracker

internal object ModuleCatalogLoad53 : (DiScope) -> CreateProductPresenter {
    override fun invoke(it: DiScope): CreateProductPresenter {
        // Look for an exact type match among the parameters first, then for any subtype
        val exactMatch = it.parameters.firstOrNull { item -> item != null && InstanceChecker.isOfType(item, Category::class.java) }
        // Both scans skip null entries. The fallback accepts any object whose class is Category or
        // a subclass, and if neither scan matches, match stays null.
        val match = exactMatch?: (it.parameters.firstOrNull { item -> item != null && Category::class.java.isAssignableFrom(item.javaClass) })
        // Because as? never throws, a missing or unmatched Category reaches the presenter as null
        // instead of failing the build. For example, parameters [null, "x"] give a null diObject.
        val diObject = match as? com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Category
        // The ErrorTracker, by contrast, comes from the registry with a non-null cast, so its
        // absence throws.
        val errorTracker = DiContainer.registry.resolve(ErrorTracker::class.java, null)
        val presenter = CreateProductPresenter(diObject, errorTracker as ErrorTracker)
        return presenter
    }
}
