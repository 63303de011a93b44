package com.quanerex.android.device.register.managers

import android.content.Context
import android.os.Build
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.authentication.DeviceProvider
import com.quanerex.android.device.register.api.DeviceRegisterApi
import com.quanerex.android.device.register.models.RegisterParams
import com.quanerex.android.device.register.models.Token
import com.quanerex.android.device.register.utils.DataProvider
import com.quanerex.android.device.register.utils.DeviceTokenProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DeviceRegisterManager {

    /**
     * Sends this device, its push token and the current user to the devices service. Does nothing
     * while no data provider or api is set, or without a context; a failed request is dropped, and
     * the next token refresh or login registers again.
     */
    suspend fun register(context: Context?) {
        val provider = dataProvider ?: return
        val service = api ?: return
        if (context == null) {
            return
        }
        try {
            val accessToken = provider.getAccessToken()
            val params = RegisterParams(
                deviceToken = provider.getPushToken() ?: DataProvider.fetchFcmToken(),
                userId = AuthenticationFacade.getUserId()?.toLongOrNull(),
                siteId = provider.getSiteId(context),
                appVersion = context.packageManager.getPackageInfo(context.packageName, 0).versionName,
                lang = Locale.getDefault().language,
                advertisingId = fetchAdvertisingIdOrNull(context),
                // Pattern "Z" gives the offset as a sign and four digits, for example "-0300".
                utcOffset = SimpleDateFormat("Z", Locale.getDefault()).format(Calendar.getInstance().time),
                osVersion = Build.VERSION.RELEASE
            )
            service.registerDevice(
                DeviceProvider.getInstance().getDeviceId(context),
                accessToken?.let { "Bearer $it" },
                null,
                params
            )
        } catch (exception: Exception) {
            // The registration is retried on the next login or token refresh.
        }
    }

    /**
     * Removes this device's push token for the current user from the devices service. Does
     * nothing while no data provider or api is set, or without a context.
     */
    suspend fun unregister(context: Context?) {
        val provider = dataProvider ?: return
        val service = api ?: return
        if (context == null) {
            return
        }
        try {
            service.unregisterDevice(
                DeviceProvider.getInstance().getDeviceId(context),
                provider.getAccessToken()?.let { "Bearer $it" },
                null,
                provider.getPushToken() ?: DataProvider.fetchFcmToken(),
                AuthenticationFacade.getUserId()
            )
        } catch (exception: Exception) {
            // Nothing to undo: the service drops stale tokens on its own.
        }
    }

    /**
     * The advertising id is optional in the request: a failed lookup leaves it out.
     */
    private fun fetchAdvertisingIdOrNull(context: Context): String? =
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(context).id
        } catch (exception: Exception) {
            null
        }

    companion object {

        /**
         * Shared by every manager; DeviceRegisterHandler sets both before creating one.
         */
        @Volatile
        var dataProvider: DataProvider? = null

        @Volatile
        var api: DeviceRegisterApi? = null

        internal var deviceTokenProvider: DeviceTokenProvider? = null

        /**
         * Call this function to get the auth token if any.
         *
         * @return the auth token, or null if no token provider is set or it has no token
         */
        suspend fun fetchAccessToken(): String?  {
            return deviceTokenProvider?.getAccessToken()
        }

        /**
         * call this function to get the device tokens.
         */
        suspend fun fetchDeviceTokens(): List<Token>? = deviceTokenProvider?.getDeviceTokens()

        /**
         * Call this function to get the advertising id.
         * Returns null without querying when no token provider is set.
         */
        @SuppressWarnings("TooGenericExceptionCaught")
        @Throws(Exception::class)
        suspend fun fetchAdvertisingId(context: Context): String? {
            if (deviceTokenProvider == null) {
                return null
            }
            // The block runs on the caller's thread, so the blocking Play Services lookup blocks
            // it; the library rejects calls from the main thread.
            return suspendCoroutine { cont ->
                try {
                    val id = AdvertisingIdClient.getAdvertisingIdInfo(context).id
                    if (id == null) {
                        // A null id fails rather than returning null, so once a provider is set
                        // this function never returns null.
                        cont.resumeWithException(exception = Exception())
                    } else {
                        cont.resume(value = id)
                    }
                } catch (exception: Exception) {
                    // Every failure surfaces as a bare Exception with no message or cause.
                    cont.resumeWithException(exception = Exception())
                }
            }
        }
    }
}
