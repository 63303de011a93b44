/*
 * Fetches a deferred deep link on what storage records as the app's first run. fetch() stops early
 * when the stored flag says the first run already happened. Otherwise it builds the REST client
 * and repository once, asks the repository for the link, writes false to the stored flag and keeps
 * the link in a field. After that request finishes, and only when the feature flag is on, a
 * non-empty link goes to the launcher on the main thread. get() later returns that same field, so
 * it only has a link after fetch has stored one.
 */
package com.quanerex.android.cross_app_links.core.api.tiktok

import android.content.Context
import android.net.Uri
import com.quanerex.android.cross_app_links.core.behaviour.CrossAppLinks
import com.quanerex.android.cross_app_links.core.domain.link.DeepLink
import com.quanerex.android.cross_app_links.core.domain.link.LinkProvider
import com.quanerex.android.local.storage.catalog.StorageKey
import com.quanerex.android.local.storage.catalog.StorageNamespace
import com.quanerex.android.local.storage.kvs.defaults.KvsDefaultsTransaction
import com.quanerex.android.local.storage.provider.provideDefaultsTransaction
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import com.quanerex.android.restclient.RestClientBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

internal class TikTokDdlProvider(private val context: Context) : LinkProvider {

    companion object {
        /**
         * Shared by every instance, and it may hold a storage failure instead of a transaction.
         */
        private val firstRunStorage = provideDefaultsTransaction(StorageKey("is_first_run"), StorageNamespace("tiktok"))
    }

    private var repository: TikTokDdlRepository? = null
    private var deeplink: DeepLink = DeepLink("")

    /**
     * Read once per instance, so the false written during fetch does not change it for this
     * instance; a failed transaction and a failed read both count as a first run.
     */
    private val isFirstRun: Boolean by lazy {
        val transaction = when (val storageResult = firstRunStorage) {
            is StorageFailure -> null
            is StorageSuccess -> storageResult.value
        } as KvsDefaultsTransaction<Boolean>?
        // A value that cannot be read counts as a first run
        val storedValue = transaction?.get()?.let {
            when (it) {
                is StorageFailure -> true
                is StorageSuccess -> it.value
            }
        } as Boolean?
        storedValue ?: true
    }

    override suspend fun fetch() {
        if (isFirstRun.not()) return
        coroutineScope {
            val tiktokLinkRequest = launch {
                // The client and repository are built on the first request and reused by later
                // calls on this instance.
                if (repository == null) {
                    // Retrofit Initializer
                    val builder = RestClientBuilder()
                    builder.baseUrl("https://api.shop.example/")
                    builder.addConverterFactory(GsonConverterFactory.create())
                    val unit: TimeUnit = TimeUnit.SECONDS
                    builder.connectTimeout(5, unit)
                    builder.readTimeout(5, unit)
                    // Each redirect option rebuilds the client from the builder's current one
                    builder.okHttpClient = builder.okHttpClientBuilder().followRedirects(true).build()
                    builder.okHttpClient = builder.okHttpClientBuilder().followSslRedirects(true).build()
                    val api = builder.create(TikTokDdlApi::class.java)

                    repository = TikTokDdlRepository(
                        api = api,
                        dispatcher = Dispatchers.IO
                    )
                }

                val ddlResponse = repository?.getDDL(context = context)
                val transaction = when (val storageResult = firstRunStorage) {
                    is StorageFailure -> null
                    is StorageSuccess -> storageResult.value
                } as KvsDefaultsTransaction<Boolean>?
                transaction?.set(false)
                // A null response or a missing field gives an empty url, which both onDDLReceived
                // and get treat as having no link.
                deeplink = DeepLink(ddlResponse?.deferredDeeplink ?: "")
            }
            // Joining makes sure deeplink has been assigned before it is read on the next line.
            tiktokLinkRequest.join()
            if (isDeeplinkReceiverEnabled) onDDLReceived(deeplink.url)
        }
    }

    private suspend fun onDDLReceived(ddl: String) {
        if (ddl.isEmpty()) return
        CrossAppLinks.deeplinkLauncher?.let {
            withContext(Dispatchers.Main) {
                val newDeferredDeeplinkUri = Uri.parse(ddl).buildUpon()
                    .appendQueryParameter("is_deferred_deeplink", "true")
                    .build()
                it.launchDeferredDeeplink(newDeferredDeeplinkUri)
            }
        }
    }

    private val deeplinkNonBlank: Boolean get() = deeplink.url.isNotEmpty()

    private val isDeeplinkReceiverEnabled: Boolean get() = FeatureFlagChecker.isFeatureEnabled("attr_ddl_listener_enabled", true)

    /**
     * Returns null until fetch has stored a non-empty link.
     */
    override fun get(): DeepLink? {
        if (deeplinkNonBlank) return deeplink
        return null
    }
}
