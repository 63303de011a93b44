/*
 * Creates a RestClient for a fixed base address and adds a CacheInterceptor to it. Every call
 * builds a new client and a new interceptor, and the resolver argument is ignored.
 */
package com.quanerex.android.mp3.drawer.di

import com.quanerex.android.crab_di_android.core.resolvers.DependencyResolver
import com.quanerex.android.mp3.common.cache.retrofit.CacheInterceptor
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.RestClientFactory

internal object RepositoryFactory : (DependencyResolver) -> RestClient {
    override fun invoke(factory: DependencyResolver): RestClient = RestClientFactory.newClient("https://mobile.wallet.example/").apply {
        addInterceptor(CacheInterceptor())
    }
}
