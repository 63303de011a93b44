/*
 * Retrofit API that GETs the user's locale, marked @Authenticated and resolved against the
 * client's base URL.
 */
package com.quanerex.user.configuration.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.user.configuration.dto.UserLanguage

import retrofit2.http.GET

interface ConfigurationService {

    @Authenticated
    @GET("users/configurations/locale")
    suspend fun getLanguage(): UserLanguage
}
