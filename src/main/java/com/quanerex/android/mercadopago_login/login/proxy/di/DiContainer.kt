/*
 * Holds one lazily built instance per dependency for a context, shared by everything that reads
 * it. Each lazy uses Kotlin's synchronized default and is built by DependencyFactory.
 */
package com.quanerex.android.mercadopago_login.login.proxy.di

import android.content.Context

class DiContainer(val context: Context) {
    val module = ProxyDi()

    val siteIdUseCaseLazy: Lazy<Any> = lazy(DependencyFactory(this, 0))
    val siteIdHelperLazy: Lazy<Any> = lazy(DependencyFactory(this, 1))
    val trackingHelperLazy: Lazy<Any> = lazy(DependencyFactory(this, 2))
    val countryCodeStorageLazy: Lazy<Any> = lazy(DependencyFactory(this, 3))
}
