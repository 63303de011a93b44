/*
 * Enumerates four message kinds and parses them from text without throwing.
 */
package com.mercadopago.android.digital_accounts_components.utils

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
enum class AndesMessageTypes {
    NEUTRAL,
    WARNING,
    ERROR,
    SUCCESS;

    companion object {
        /**
         * The name is uppercased before matching, so "error" gives ERROR, while null or an unknown
         * name such as "info" falls back to WARNING.
         */
        fun parse(type: String?): AndesMessageTypes {
            try {
                if (type != null) {
                    return valueOf(
                        type.uppercase()
                    )
                }
                return WARNING
            } catch (exception: Exception) {
                return WARNING
            }
        }
    }
}
