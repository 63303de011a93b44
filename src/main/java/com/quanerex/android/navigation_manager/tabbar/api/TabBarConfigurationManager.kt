/*
 * Fetches the remote tab bar configuration on the IO dispatcher and stores the response body as a
 * string. Any stored awareness and publication ids are sent with the request, and the stored pair
 * is cleared once a response succeeds. fetchTabBarConfig is the fire-and-forget entry point and
 * runs only for a logged user. fetchRemoteTabBar can also be awaited directly, and it turns any
 * thrown error into a StorageFailure.
 */
package com.quanerex.android.navigation_manager.tabbar.api

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.mp_tabbar.tabbar.domain.awareness.AwarenessPair
import com.quanerex.android.navigation_manager.tabbar.TabBarConfigurationBase
import com.quanerex.android.navigation_manager.tabbar.util.TabBarInterceptor
import com.quanerex.android.navigation_manager.tabbar.util.awareness.AwarenessRepository
import com.quanerex.android.restclient.RestClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Job
import okhttp3.Cache
import java.io.File
import java.io.Serializable

/**
 * Handles the use case of *retrieving* the remote tabbar configuration and saving it locally.
 */
internal class TabBarConfigurationManager : CoroutineScope {

    /**
     * Parent job shared by every coroutine launched from this manager; coroutineContext pairs it
     * with the IO dispatcher.
     */
    private val scope = Job()

    override val coroutineContext: CoroutineContext
        get() = scope + Dispatchers.IO

    /**
     * Fetch the remote tab bar config when the user is logged.
     */
    fun fetchTabBarConfig(context: Context) {
        // When no user is logged in, nothing is launched and no request is made.
        if (AuthenticationFacade.isUserLogged()) {
            // The result is discarded; errors are already caught inside fetchRemoteTabBar, so the
            // completion handler has nothing to handle.
            this.launch {
                fetchRemoteTabBar(context)
            }.invokeOnCompletion {
                //Ignore error if exists
            }
        }
    }

    /**
     * Fetches the remote tab bar configuration and stores it. Null when the response has no body.
     */
    internal suspend fun fetchRemoteTabBar(context: Context): StorageResult<Serializable?>? {
        // Switching to IO keeps direct callers on other dispatchers off the main thread.
        return withContext(Dispatchers.IO) {
            try {
                // A new client is built on every call, with an HTTP cache of 10485760 bytes (10 ×
                // 1024 × 1024) under cacheDir/http.
                val restClient = RestClient.createBuilder("https://api.payments.example/mobile/").apply {
                    addInterceptor(TabBarInterceptor())
                    Cache(
                        File(context.cacheDir, "http"),
                        10485760L
                    ).also { setCache(it) }
                }.createService(
                    TabBarApi::class.java
                )

                // With no stored pair, both ids are passed as null.
                val awarenessPairInfo: AwarenessPair? = AwarenessRepository.getAwarenessPair()
                val awarenessId = awarenessPairInfo?.awarenessId
                val publicationId = awarenessPairInfo?.publicationId

                val tabbarResponse = restClient.fetchTabBarContent(awarenessId, publicationId)

                // The pair is cleared on any successful response, even one without a body.
                if (tabbarResponse.isSuccessful) {
                    AwarenessRepository.clearAwarenessPair()
                }

                // Returns the save result when a body exists, otherwise null.
                tabbarResponse.body()?.let { body ->
                    TabBarConfigurationBase.saveConfiguration(body.toString())
                }
            } catch (e: Throwable) {
                // An error without a message is reported with an empty string.
                val errorMessage = e.message ?: ""
                StorageResult.StorageFailure(LocalStorageError.InternalError(errorMessage, e))
            }
        }
    }
}
