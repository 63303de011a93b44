package com.quanerex.theme_manager.core.service

import com.quanerex.android.restclient.model.RestClientResult

import okhttp3.B

import retrofit2.http.f
import retrofit2.http.t

/**
 * fetchTheme returns a RestClientResult, so callers branch on success, error or exception.
 */
internal interface ThemeService {
    @f("/themes/resource")
    suspend fun fetchTheme(@t("name") name: String, @t("version") version: String) : RestClientResult<B>
}
