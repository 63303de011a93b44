package com.quanerex.android.cross_app_links.core.api.tiktok

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.cross_app_links.core.api.tiktok.dtos.TiktokDdlRequestBodyDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Asks the attribution service for this device's TikTok deferred deeplink, and remembers (in the
 * "tiktok" preferences) whether the app has already asked once.
 */
class TikTokApiClient(context: Context) {

    private val appContext = context.applicationContext ?: context

    private val api: TikTokDdlApi by lazy {
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(TikTokDdlApi::class.java)
    }

    private val preferences
        get() = appContext.getSharedPreferences(STORAGE_NAMESPACE, Context.MODE_PRIVATE)

    fun isFirstRun(): Boolean = preferences.getBoolean(KEY_FIRST_RUN, true)

    fun setFirstRunDone() {
        preferences.edit().putBoolean(KEY_FIRST_RUN, false).apply()
    }

    /**
     * The deferred deeplink for this device's advertising id, or null when the service has none.
     * Network failures are thrown to the caller.
     */
    suspend fun fetchDeferredDeeplink(): String? = withContext(Dispatchers.IO) {
        val advertiserId = runCatching {
            AdvertisingIdClient.getAdvertisingIdInfo(appContext).id
        }.getOrNull().orEmpty()
        val body = TiktokDdlRequestBodyDto(
            advertiserId = advertiserId,
            siteId = AuthenticationInstance.siteId.orEmpty(),
            platform = PLATFORM,
        )
        api.getDeferredDeeplink(body).deferredDeeplink.takeIf { it.isNotBlank() }
    }

    private companion object {
        const val BASE_URL = "https://api.shop.example/"
        const val TIMEOUT_SECONDS = 5L
        const val STORAGE_NAMESPACE = "tiktok"
        const val KEY_FIRST_RUN = "is_first_run"
        const val PLATFORM = "android"
    }
}
