package com.quanerex.android.mlwebkit.page.util

import android.net.Uri
import com.quanerex.android.mlwebkit.page.config.CustomDeeplinkConfig
import com.quanerex.android.mlwebkit.pagenativeactions.api.UrlValidatorNativeApi

/**
 * Implementation of [UrlValidatorNativeApi] using the [CustomDeeplinkConfig] for deep link
 * validation.
 *
 * @property config Custom deep link config
 * @suppress
 */
class UrlValidatorAdapter(private val config: CustomDeeplinkConfig?) : UrlValidatorNativeApi {
    override fun isValidUrl(url: String): Boolean {
        val deeplinkConfig = config
        // Without a deep link config every URL is rejected; otherwise the host check alone
        // decides.
        return if (deeplinkConfig != null) {
            // Uri.parse does not validate, so malformed text still reaches the host check.
            val uri = Uri.parse(url)
            deeplinkConfig.isAllowedHost(uri)
        } else {
            false
        }
    }
}
