/*
 * Builds the catalog screen for the new-payment flow from values carried in a DI scope. A lookup
 * helper scans the scope's values by type, a required variant throws when nothing matches, and the
 * factory uses a Boolean flag to choose between the standard catalog and the omnichannel catalog.
 */
package com.mercadopago.android.isp.point.commons.di.module

import android.net.Uri
import com.mercadopago.android.isp.point.commons.presentation.features.omnichannel.CatalogOmnichannelFragment
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointPresenter
import com.mercadopago.payment.flow.fcu.architecture.base.MvpPointView
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.AbstractCatalogFragment
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.catalog.fragments.CatalogFragment

// Looks for a value of exactly type T first, then for any value assignable to T.
private inline fun <reified T : Any> DiScope.findValue(): T? {
    // Null entries are skipped, and list order decides: when several values match, the earliest
    // one wins.
    val value = values.firstOrNull { it != null && it.javaClass == T::class.java }
        ?: values.firstOrNull { it != null && T::class.java.isAssignableFrom(it.javaClass) }
    return value as? T
}

/**
 * Use this for mandatory inputs; the thrown message names the requested type's qualified name.
 */
private inline fun <reified T : Any> DiScope.requireValue(): T =
    findValue<T>()
        ?: throw ParameterNotFoundException("No value found for type '${T::class.qualifiedName}'")

internal fun createCatalogFragment(
    params: DiScope,
): AbstractCatalogFragment<out MvpPointView, out MvpPointPresenter<out MvpPointView>> {
    val financingAvailable = params.requireValue<Boolean>()
    // When true, the standard catalog gets only the cart; when false, the omnichannel catalog also
    // gets the optional financing Uri.
    return if (financingAvailable) {
        val cart = params.requireValue<Cart>()
        CatalogFragment.newInstance(cart)
    } else {
        val cart = params.requireValue<Cart>()
        // The Uri is optional and is passed on as null when the scope holds none.
        val financingUri = params.findValue<Uri>()
        CatalogOmnichannelFragment.newInstance(cart, financingUri)
    }
}
