/*
 * Builds a CatalogPresenter from two sources: the lifecycle owner and the Cart come from the
 * DiScope instances, and the CatalogV3Repository comes from the global service locator. Arguments
 * are evaluated top to bottom, so the repository is resolved only after an owner has been found.
 */
package com.mercadopago.android.isp.point.commons.di.module

import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogV3Repository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.presenters.CatalogPresenter

internal object ModuleCatalogLoad7 : Function1<DiScope, CatalogPresenter> {
  // Parameters are looked up first through the checker, then by any assignable instance.
  override fun invoke(params: DiScope) = CatalogPresenter(
    lifecycleOwner = (params.instances.firstOrNull {
      // The checker is tried over the whole list first. The assignability scan runs only if the
      // checker finds nothing.
      it != null && InstanceChecker.isInstance(it, LifecycleOwner::class.java)
    } ?: params.instances.firstOrNull {
      // A missing or mistyped owner throws ParameterNotFoundException. A repository of the wrong
      // type fails with the language's cast exception instead.
      it != null && LifecycleOwner::class.java.isAssignableFrom(it.javaClass)
    }) as? LifecycleOwner ?: throw ParameterNotFoundException(
        "No value found for type '${LifecycleOwner::class.qualifiedName}'"
      ),
    useCase = DiContainer.serviceLocator.resolve(CatalogV3Repository::class.java, null)
      as CatalogV3Repository,
    cart = (params.instances.firstOrNull { it != null && InstanceChecker.isInstance(it, Cart::class.java) }
      ?: params.instances.firstOrNull { it != null && Cart::class.java.isAssignableFrom(it.javaClass) }) as? Cart
      ?: throw ParameterNotFoundException("No value found for type '${Cart::class.qualifiedName}'")
  )
}
