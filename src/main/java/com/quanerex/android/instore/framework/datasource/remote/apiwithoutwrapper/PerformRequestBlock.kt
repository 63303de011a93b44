/*
 * Gives a suspending block that yields one HTTP response for a captured request.
 */
package com.quanerex.android.instore.framework.datasource.remote.apiwithoutwrapper

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import okhttp3.Response

/**
 * Executes [request] with the adapter's HTTP client, traced by Firebase Performance.
 */
internal class PerformRequestBlock(
    private val adapter: ISCallApiWithoutWrapperRemoteDataSourceAdapter,
    private val request: Request
) : suspend (CoroutineScope) -> Response {
    /**
     * A fresh Call is built on every invoke, since an OkHttp Call runs only once; execution blocks
     * the calling thread and the scope argument is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): Response =
        FirebasePerfOkHttpClient.execute(adapter.client.newCall(request))
}
