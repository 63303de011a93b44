package com.quanerex.android.device.register.managers

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.quanerex.android.device.register.models.Token
import com.quanerex.android.device.register.utils.DeviceTokenProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class DeviceRegisterManager {
    companion object {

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
