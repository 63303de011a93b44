package com.mercadopago.android.multiplayer.commons.entities.interactionscreen.adapter

import com.mercadopago.android.multiplayer.commons.dto.interactionscreen.InteractionScreen

@Suppress("MaxLineLength")
internal class InteractionScreenAdapter(val interactionScreen: InteractionScreen) {

    companion object {
        // Applies the same transformation twice; null input yields an empty string.
        @JvmStatic
        fun sanitize(value: String?): String {
            return value?.let { "${it}" }?.let { "${it}" } ?: ""
        }
    }
}
