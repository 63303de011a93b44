/*
 * Parses a loosely typed image name into one of twelve fixed constants and translates each
 * one-to-one into the ErrorHandler library's ErrorImageType. Incoming text goes through
 * fromString, and toErrorImageType hands the result to the library.
 */
package com.quanerex.android.flox.engine.performers.error.type

import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType
import java.util.Locale

/**
 * Flox image types for error screens, mapped to ErrorHandler's ErrorImageType.
 */
internal enum class FloxErrorImageType {
    ERROR_NETWORK,
    ERROR_SERVER,
    CUSTOM_ERROR_SERVER,
    CUSTOM_ERROR_NOT_FOUND,
    CUSTOM_ERROR_NETWORK,
    CUSTOM_ERROR_NETWORK_MODEM,
    CUSTOM_ERROR_BLOCKED,
    CUSTOM_ERROR_NO_LISTINGS,
    CUSTOM_ERROR_NO_PERMISSION,
    CUSTOM_ERROR_MOBILE,
    CUSTOM_ERROR_DESKTOP,
    CUSTOM_INTERNAL_ERROR_SERVER;

    /**
     * The when has no else branch, so adding a constant here stops compilation until it gets a
     * mapping.
     */
    fun toErrorImageType(): ErrorImageType = when (this) {
        ERROR_NETWORK -> ErrorImageType.ERROR_NETWORK
        ERROR_SERVER -> ErrorImageType.ERROR_SERVER
        CUSTOM_ERROR_SERVER -> ErrorImageType.CUSTOM_ERROR_SERVER
        CUSTOM_ERROR_NOT_FOUND -> ErrorImageType.CUSTOM_ERROR_NOT_FOUND
        CUSTOM_ERROR_NETWORK -> ErrorImageType.CUSTOM_ERROR_NETWORK
        CUSTOM_ERROR_NETWORK_MODEM -> ErrorImageType.CUSTOM_ERROR_NETWORK_MODEM
        CUSTOM_ERROR_BLOCKED -> ErrorImageType.CUSTOM_ERROR_BLOCKED
        CUSTOM_ERROR_NO_LISTINGS -> ErrorImageType.CUSTOM_ERROR_NO_LISTINGS
        CUSTOM_ERROR_NO_PERMISSION -> ErrorImageType.CUSTOM_ERROR_NO_PERMISSION
        CUSTOM_ERROR_MOBILE -> ErrorImageType.CUSTOM_ERROR_MOBILE
        CUSTOM_ERROR_DESKTOP -> ErrorImageType.CUSTOM_ERROR_DESKTOP
        CUSTOM_INTERNAL_ERROR_SERVER -> ErrorImageType.CUSTOM_INTERNAL_ERROR_SERVER
    }

    companion object {
        fun fromString(value: String?): FloxErrorImageType {
            // valueOf throws for an unknown name, and runCatching turns any such failure into the
            // ERROR_NETWORK default, so parsing never throws.
            return runCatching {
                // Uppercasing with Locale.ROOT makes matching case-insensitive and independent of
                // the device locale: "custom_error_blocked" becomes CUSTOM_ERROR_BLOCKED, while
                // null yields ERROR_NETWORK.
                value?.uppercase(Locale.ROOT)?.let { valueOf(it) } ?: ERROR_NETWORK
            }.getOrDefault(ERROR_NETWORK)
        }
    }
}
