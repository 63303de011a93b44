/*
 * Issues a GET for the given URL on the data source's OkHttp client, with the call timed by
 * Firebase Performance, and returns the response body as text.
 */
package com.quanerex.android.instore.data.repository.apiwithoutwrapper

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.quanerex.android.instore.framework.datasource.remote.apiwithoutwrapper.ApiWithoutWrapperDataSource
import okhttp3.Request

internal suspend fun ISCallApiWithoutWrapperRepositoryAdapter.performRequestBody(url: String): String {
    val source = dataSource as ApiWithoutWrapperDataSource

    val request = Request.Builder().url(url).build()
    val response = FirebasePerfOkHttpClient.execute(source.client.newCall(request))

    // A non-success status throws IllegalStateException, and a null body throws
    // IllegalArgumentException.
    check(response.isSuccessful) { "request failed" }
    return requireNotNull(response.body) { "Received JSON is invalid" }.string()
}
