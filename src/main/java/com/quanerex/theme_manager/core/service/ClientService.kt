/*
 * Fetches a theme by name and version through a REST service and returns the response body as
 * text, turning error and exception results into ThemeException.
 */
package com.quanerex.theme_manager.core.service

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.model.RestClientResult
import com.quanerex.theme_manager.core.data.exception.ThemeException

internal class ClientService(private val service: ThemeService = RestClient.createBuilder("https://roc.mlstatic.com").createService(ThemeService::class.java)){
    suspend fun getTheme(name:String, version:String): String {
        // The when covers all three result kinds with no else branch, so each call either returns
        // the body string or throws.
        return when (val result = service.fetchTheme(name , version)) {
            is RestClientResult.Success -> {
                result.data.string()
            }
            is RestClientResult.Error -> throw ThemeException("code:${result.code} message:${result.message }")
            is RestClientResult.Exception -> throw ThemeException("message:${result.exception.message}")
        }
    }
}
