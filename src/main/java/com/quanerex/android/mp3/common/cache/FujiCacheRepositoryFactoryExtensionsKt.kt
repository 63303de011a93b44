@file:JvmName("FujiCacheRepositoryFactoryExtensionsKt")

package com.quanerex.android.mp3.common.cache

import com.quanerex.android.mp3.common.cache.retrofit.FujiFlowAdapterFactory
import com.quanerex.android.restclient.RestClient

/**
 * Initializes the implementation of FujiCache defined for the REST Client Builder
 *
 * @return A REST Client Builder instance with the Fuji Flow Adapter Factory initialized
 */
fun RestClient.RestClientBuilder.withFujiCache(): RestClient.RestClientBuilder = addCallAdapterFactory(FujiFlowAdapterFactory())
