/*
 * Supplies a device-id cookie to the webkit cookie manager, but only after a remote feature flag
 * enables it. registerInterceptor checks the flag on an IO coroutine and, if it is on, adds this
 * class as a cookie strategy. getCookie then reads the stored device id through a weakly held
 * context.
 */
package com.quanerex.android.mlwebkit.component.interceptors.cookie

import android.content.Context
import android.net.Uri
import com.quanerex.android.melidata.storage.MelidataStorageManager
import com.quanerex.android.mlwebkit.core.config.webview.WebkitCookieManager
import com.quanerex.android.mlwebkit.core.config.webview.cookiemanager.CookieConfigProvider
import com.quanerex.android.mlwebkit.core.config.webview.cookiemanager.WebkitCookieArgs
import com.quanerex.android.mlwebkit.utils.WeakReferenceHolder
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * This class provides the logic of setting the D2id cookie when a request is done.
 */
class D2idCookieInterceptor : CookieConfigProvider() {

    companion object {

        /**
         * Returns at once, so requests made before the coroutine finishes get no cookie from this
         * strategy.
         */
        fun registerInterceptor() {
            CoroutineScope(Job() + Dispatchers.IO).launch {
                // The flag defaults to false.
                val isEnabled = FeatureFlagChecker.isAsyncFeatureEnabled("is_webkit_force_set_d2id_cookie_enabled", false)

                if (isEnabled) {
                    WebkitCookieManager.addStrategyClass(D2idCookieInterceptor::class)
                }
            }
        }
    }

    /**
     * Returns the d2id cookie to be set, or null when no d2id is stored.
     */
    override fun getCookie(url: Uri): WebkitCookieArgs? {
        // Null when the holder is empty, the reference was collected or it is not a Context.
        val context: Context? = WeakReferenceHolder.reference?.get() as? Context
        val d2id = MelidataStorageManager.getDeviceId(context)

        // A null or blank id, such as "  ", yields null, so no cookie is set.
        return d2id?.takeIf { it.isNotBlank() }?.let {
            WebkitCookieArgs(
                name = "",
                value = d2id,
                secure = true,
                sameSiteNone = true
            )
        }
    }
}
