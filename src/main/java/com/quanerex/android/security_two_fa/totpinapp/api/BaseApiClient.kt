package com.quanerex.android.security_two_fa.totpinapp.api

import com.quanerex.android.restclient.RestClient
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Base class for API clients.
 * This class initializes a [RestClient] builder with the base URL and a Gson converter factory.
 *
 * @param baseUrl The base URL for the API.
 */
abstract class BaseApiClient(baseUrl: String) {
    /**
     * The builder used to make API requests.
     */
    val client = RestClient.createBuilder(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())

    /**
     * A class representing the default base API client.
     */
    class DefaultBaseApi : BaseApiClient("https://api.shop.example/")

    /**
     * A class representing an alternate base API client.
     */
    class AlternateBaseApi : BaseApiClient("https://api.shop.example/")
}
