/*
 * Turns the mutable type and url fields into a deeplink string. build throws IllegalStateException
 * when type is unset, or when url is unset for HELP.
 */
package com.quanerex.android.login.domain

import android.net.Uri

internal class DeeplinkBuilder {

    var type: DeeplinkType? = null
    var url: String? = null

    fun build(): String = when (type) {
        DeeplinkType.HELP -> {
            // Uri.encode escapes characters such as ?, & and / so the whole help url stays one
            // query value.
            val encodedUrl = url?.let { Uri.encode(it) } ?: throw IllegalStateException("URL must be set for HELP deeplink type")
            "$HELP_DEEPLINK_PREFIX$encodedUrl"
        }
        DeeplinkType.INCOMPLETE_REGISTRATION -> INCOMPLETE_REGISTRATION_DEEPLINK
        null -> throw IllegalStateException("Deeplink type must be set before building")
    }

    companion object {
        private const val HELP_DEEPLINK_PREFIX = "mercadopago://cx/help?url="
        private const val INCOMPLETE_REGISTRATION_DEEPLINK = "mercadopago://hub/landing"
    }
}
