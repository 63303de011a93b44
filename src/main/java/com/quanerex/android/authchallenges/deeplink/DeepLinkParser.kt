package com.quanerex.android.authchallenges.deeplink

import android.net.Uri

/**
 * Reads the parameters a challenge screen needs from its deep link.
 */
class DeepLinkParser {

    /**
     * The values of [keys] in order, or null as soon as one is missing or empty.
     */
    fun requiredValues(uri: Uri?, keys: List<String>): List<String>? {
        if (uri == null) return null
        return keys.map { key -> uri.getQueryParameter(key)?.takeIf { it.isNotEmpty() } ?: return null }
    }
}
