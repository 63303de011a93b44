/*
 * Produces a Gson by calling create() on the locator's GsonBuilder, so each call yields a new Gson
 * with that builder's current settings.
 */
package com.mercadopago.selling.network.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mercadopago.selling.di.impl.ServiceLocator

private object GsonProvider : () -> Gson {
    override operator fun invoke(): Gson {
        return ServiceLocator.get(GsonBuilder::class.java).create()
    }
}
