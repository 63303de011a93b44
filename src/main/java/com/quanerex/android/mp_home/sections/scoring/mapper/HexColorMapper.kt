/*
 * Turns a hex color string into a Compose Color by trimming it, uppercasing it and stripping one
 * leading '#'. Six-digit values are taken as fully opaque, and any parse failure falls back to
 * gray.
 */
package com.quanerex.android.mp_home.sections.scoring.mapper

import androidx.compose.ui.graphics.Color

internal object HexColorMapper {

    fun parseHexColor(hex: String): Color {
        return try {
            var cleanHex = hex.trim().uppercase()

            if (cleanHex.startsWith("#")) {
                cleanHex = cleanHex.substring(1)
            }

            // Add alpha channel if missing (assume full opacity)
            if (cleanHex.length == 6) {
                // Example: "#1a2b3c" becomes "FF1A2B3C", which parses as the opaque ARGB value
                // 0xFF1A2B3C.
                cleanHex = "FF$cleanHex"
            }

            Color(java.lang.Long.parseLong(cleanHex, 16).toInt())
        } catch (e: Exception) {
            Color.Gray
        }
    }

}
