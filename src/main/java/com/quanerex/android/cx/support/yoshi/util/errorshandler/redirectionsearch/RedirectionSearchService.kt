/*
 * Declares a suspending GET call to content-information that looks up a content id for a site and
 * returns a RestClientResult wrapping a RedirectionSearchResponseDto, which may be null.
 */
package com.quanerex.android.cx.support.yoshi.util.errorshandler.redirectionsearch

import com.quanerex.android.restclient.annotation.Format
import com.quanerex.android.restclient.annotation.ResponseFormat
import com.quanerex.android.restclient.model.RestClientResult

interface RedirectionSearchService {
    /**
     * Asks for a JSON response, and sends the fixed header X-Api-Scope with value prod on every
     * call.
     */
    @Format(format = ResponseFormat.JSON)
    @retrofit2.http.GET("content-information")
    @retrofit2.http.Headers("X-Api-Scope: prod")
    suspend fun fetchContentInformation(
        @retrofit2.http.Query("content_id") content: String,
        @retrofit2.http.Query("sites") site: String,
    ): RestClientResult<RedirectionSearchResponseDto?>
}
