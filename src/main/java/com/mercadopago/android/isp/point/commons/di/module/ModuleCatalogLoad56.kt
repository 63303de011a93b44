/*
 * Builds a SearchPresenter. The lifecycle owner comes from the instances the caller placed in the
 * DiScope, and the CatalogV3Repository comes from the global service locator.
 */
package com.mercadopago.android.isp.point.commons.di.module

import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.repository.CatalogV3Repository
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.search.presenters.SearchPresenter

internal object ModuleCatalogLoad56 : Function1<DiScope, SearchPresenter> {
  // Parameters are looked up first through the checker, then by any assignable instance.
  override fun invoke(params: DiScope) = SearchPresenter(
    lifecycleOwner = (params.instances.firstOrNull {
      // The first non-null instance the checker accepts wins, in list order. The assignability
      // scan below runs only when the checker matches nothing.
      it != null && InstanceChecker.isInstance(it, LifecycleOwner::class.java)
    } ?: params.instances.firstOrNull {
      // If neither scan finds an owner, or the checker's match fails the safe cast,
      // ParameterNotFoundException names the missing type.
      it != null && LifecycleOwner::class.java.isAssignableFrom(it.javaClass)
    }) as? LifecycleOwner ?: throw ParameterNotFoundException(
        "No value found for type '${LifecycleOwner::class.qualifiedName}'"
      ),
    useCase = DiContainer.serviceLocator.resolve(CatalogV3Repository::class.java, null)
      as CatalogV3Repository
  )
}
