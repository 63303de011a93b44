/*
 * Builds a CartModel from the requesting DiScope's arguments (a required Cart and an optional
 * String tenant id) and a PixKeyRepository taken from the global DiContainer resolver, with
 * findArgument doing the by-type argument lookup.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PixKeyRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.exceptions.ParameterNotFoundException
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.datasources.entities.Cart
import com.mercadopago.payment.flow.fcu.pdv.catalogV3.features.cart.model.CartModel

/**
 * A missing tenant id is passed on as null, but a missing Cart throws ParameterNotFoundException
 * before the repository is resolved.
 */
val CartModelProvider: (DiScope) -> CartModel = {
    val tenantId = it.findArgument<String>()
    val cart = it.findArgument<Cart>()
        ?: throw ParameterNotFoundException("No value found for type '${Cart::class.qualifiedName}'")
    val pixKeyRepository = DiContainer.resolver.resolve(PixKeyRepository::class.java, null) as PixKeyRepository

    CartModel(
        tenantId = tenantId,
        cart = cart,
        pixKeyRepository = pixKeyRepository,
    )
}

/**
 * Returns the first argument whose class is exactly [T], falling back to the first
 * argument assignable to [T], or null when none matches.
 */
internal inline fun <reified T : Any> DiScope.findArgument(): T? {
    // An exact-class match wins over an earlier subtype match: for args [an instance of a subtype
    // of T, an instance of T], the second one is returned.
    val match = args.firstOrNull { arg -> arg != null && arg.javaClass == T::class.java }
        ?: args.firstOrNull { arg -> arg != null && T::class.java.isAssignableFrom(arg.javaClass) }
    return match as? T
}
