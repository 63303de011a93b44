/*
 * Lists the font weights a JSON payload may request, and each constant maps to its Compose
 * FontWeight when called.
 */
package com.quanerex.android.mp_search.search.commons.data

import androidx.compose.ui.text.font.FontWeight
import com.google.gson.annotations.JsonAdapter

/**
 * Gson reads this enum through FontWeightDeserializer.
 */
@JsonAdapter(FontWeightDeserializer::class)
enum class FontWeightStyle {
    SEMIBOLD {
        override fun invoke(): FontWeight = FontWeight.SemiBold
    },
    BOLD {
        override fun invoke(): FontWeight = FontWeight.Bold
    },
    REGULAR {
        // Also the deserializer's fallback for unmatched names.
        override fun invoke(): FontWeight = FontWeight.Normal
    };

    /**
     * Calling a constant, as BOLD(), returns its FontWeight.
     */
    abstract operator fun invoke(): FontWeight

    companion object
}
