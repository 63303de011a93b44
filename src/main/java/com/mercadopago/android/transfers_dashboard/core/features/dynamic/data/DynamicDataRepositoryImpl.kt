/*
 * Sets or clears the favorite flag of an account through a profile endpoint. setFavorite builds a
 * JSON body with one field and picks the base URL from the wrapper provider by the current site
 * type. It then sets up a REST client with Gson conversion and 30-second write, read and connect
 * timeouts. From that client it creates a ProfileApi service and returns the result of
 * updateProfile.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data

import com.google.gson.JsonObject
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.transfers_components.core.commons.network.ApiFactory
import com.quanerex.android.transfers_components.core.commons.network.ApiFactory.SiteType
import com.mercadopago.android.transfers_dashboard.core.commons.network.createWrapperProvider
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.InMemoryStringStore
import com.mercadopago.android.transfers_dashboard.core.features.dynamic.domain.DynamicDomainContract
import com.mercadopago.android.transfers_dashboard.core.features.dynamic.framework.FrameworkConfig
import com.mercadopago.android.transfers_dashboard.core.features.dynamic.framework.FrameworkInitializer
import com.mercadopago.android.transfers_dashboard.core.features.dynamic.framework.ProfileApi

import java.util.concurrent.TimeUnit

import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class DynamicDataRepositoryImpl(
  private val dynamicDataService: FrameworkConfig = FrameworkConfig(),
  crowdingRepository: InMemoryStringStore = InMemoryStringStore(),
  profileDataSource: FrameworkInitializer = FrameworkInitializer()
  ) : DynamicDomainContract {
  override suspend fun setFavorite(
    accountId: String,
    favorited: Boolean,
  ): NetworkResult<Unit> {
    // The body carries only is_favorite, so favorited = true sends {"is_favorite":true} and false
    // sends {"is_favorite":false}.
    val jsonObject = JsonObject().apply { addProperty("is_favorite", favorited) }
    val wrapper = createWrapperProvider()
    // Each of the two handled site types maps to its own URL on the wrapper.
    val url = when (ApiFactory.defaultSiteType) {
      SiteType.RELEASE -> wrapper.release
      SiteType.OMEGA -> wrapper.omega
    }

    val restClient = RestClient.createBuilder(url).apply {
      addConverterFactory(GsonConverterFactory.create())
      setWriteTimeout(30L, TimeUnit.SECONDS)
      setReadTimeout(30L, TimeUnit.SECONDS)
      addConnectTimeout(30L, TimeUnit.SECONDS)
    }

    // A URL containing localhost gets a service built with both the modern TLS and cleartext
    // connection specs. Any other URL is served by the client's own createService.
    val service = if (url.contains("localhost")) {
      BannerRightImageUtils.createService(
        arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), restClient, ProfileApi::class.java
      ) as ProfileApi
    } else {
      restClient.createService(
        ProfileApi::class.java
      )
    }
    // The NetworkResult from updateProfile is returned as it is, without being inspected here.
    return service.updateProfile(accountId, jsonObject)
  }
}
