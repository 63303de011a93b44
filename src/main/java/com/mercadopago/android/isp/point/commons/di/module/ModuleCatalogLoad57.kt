/*
 * Builds a SelectProductVariantPresenter from DiScope instances alone: a lifecycle owner, a
 * Product and a Cart, each found by the same two-stage scan. Nothing comes from the service
 * locator, so the caller must pass all three. A missing one throws ParameterNotFoundException
 * before the presenter is constructed.
 */
package com.mercadopago.android.isp.point.commons.di.module

import androidx.lifecycle.LifecycleOwner
import com.quanerex.android.discounts.payers.detail.view.sections.discountGroup.InstanceChecker
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Product
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.variants.presenters.SelectProductVariantPresenter

internal object ModuleCatalogLoad57 : Function1<DiScope, SelectProductVariantPresenter> {
  // Parameters are looked up first through the checker, then by any assignable instance.
  override fun invoke(params: DiScope) = SelectProductVariantPresenter(
    lifecycleOwner = (params.instances.firstOrNull {
      // Arguments are evaluated top to bottom, so a missing owner throws before the product or
      // cart is looked up.
      it != null && InstanceChecker.isInstance(it, LifecycleOwner::class.java)
    } ?: params.instances.firstOrNull {
      it != null && LifecycleOwner::class.java.isAssignableFrom(it.javaClass)
    }) as? LifecycleOwner ?: throw ParameterNotFoundException(
        "No value found for type '${LifecycleOwner::class.qualifiedName}'"
      ),
    product = (params.instances.firstOrNull {
      // Each scan starts at the front of the list. With instances [cart, owner, product], this one
      // picks index 2. An object implementing several of these types could fill more than one
      // parameter.
      it != null && InstanceChecker.isInstance(it, Product::class.java)
    } ?: params.instances.firstOrNull {
      it != null && Product::class.java.isAssignableFrom(it.javaClass)
    }) as? Product ?: throw ParameterNotFoundException(
        "No value found for type '${Product::class.qualifiedName}'"
      ),
    cart = (params.instances.firstOrNull {
      // The cart follows the same rule: the first checker match wins, and assignability is the
      // fallback.
      it != null && InstanceChecker.isInstance(it, Cart::class.java)
    } ?: params.instances.firstOrNull {
      it != null && Cart::class.java.isAssignableFrom(it.javaClass)
    }) as? Cart ?: throw ParameterNotFoundException(
        "No value found for type '${Cart::class.qualifiedName}'"
      )
  )
}
