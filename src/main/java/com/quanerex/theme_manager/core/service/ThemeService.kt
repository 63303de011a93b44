/*
 * Declares the GET request for a theme resource, sending name and version as query parameters.
 */
package com.quanerex.theme_manager.core.service

import com.quanerex.android.restclient.model.RestClientResult

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

internal interface ThemeService {
    @GET("/themes/resource")
    suspend fun fetchTheme(@Query("name") name: String, @Query("version") version: String) : RestClientResult<ResponseBody>
}
