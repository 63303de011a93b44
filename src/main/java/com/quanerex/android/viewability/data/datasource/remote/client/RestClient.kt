/*
 * Base class for REST clients. It keeps a builder obtained from b.a with the base URL and
 * registers a Gson converter factory with it through d. createRepositoryFactoryService hands a
 * Kotlin class's Java class to the builder's m to get a service.
 */
package com.quanerex.android.viewability.data.datasource.remote.client

import com.quanerex.android.restclient.b
import retrofit2.converter.gson.GsonConverterFactory
import kotlin.reflect.KClass

abstract class RestClient<T>(baseUrl: String) {

    val retrofitBuilder = b.a(baseUrl).apply { d(GsonConverterFactory.create()) }

    abstract fun get(): T

    fun <S : Any> createRepositoryFactoryService(serviceClass: KClass<S>): S {
        return retrofitBuilder.m(serviceClass.java)
    }
}
