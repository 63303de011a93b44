/*
 * Fetches a theme by name and version as a raw OkHttp body, which may be null.
 */
package com.quanerex.theme_manager.core.data.datasource.remote

import com.quanerex.theme_manager.core.data.exception.ThemeException

import okhttp3.ResponseBody

internal interface ThemeRemoteDataSource {
    /**
     * Failures surface as ThemeException, declared for Java callers.
     */
    @Throws(ThemeException::class)
    suspend fun fetchTheme(name: String, version: String): ResponseBody?
}
