/*
 * Creates a new Gson from whatever GsonBuilder ServiceLocator resolves at the moment of each call.
 */
package com.mercadopago.selling.network.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mercadopago.selling.di.impl.ServiceLocator

internal object GsonFactory : () -> Gson {

    override operator fun invoke(): Gson = ServiceLocator.resolve(GsonBuilder::class.java).create()
}
