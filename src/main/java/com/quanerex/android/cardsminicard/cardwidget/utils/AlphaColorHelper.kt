package com.quanerex.android.cardsminicard.cardwidget.utils

/**
 *  This class is used for handling alpha on colors
 */
object AlphaColorHelper {

    /**
     *  This method adds an opaque (FF) alpha value to a color in HEX without alpha
     * @param baseColor is a string of a color in hex format
     * @return string with the transformed color
     */
    fun toOpaqueHex(baseColor: String): String {
        // Only the seven-character #RRGGBB form is changed; any other input is returned as is.
        // Example: #1A2B3C becomes #FF1A2B3C.
        return if (baseColor.length == 7 && baseColor.startsWith("#")) {
            return baseColor.replaceFirst("#", "#FF")
        } else {
            baseColor
        }
    }

    /**
     *  This method adds a transparent (alpha 00) value to a color in HEX without alpha
     * @param baseColor is a string of a color in hex format
     * @return string with the transformed color
     */
    fun toTransparentHex(baseColor: String): String {
        // Same guard as above. Example: #1A2B3C becomes #001A2B3C, which keeps the RGB but is
        // fully transparent.
        return if (baseColor.length == 7 && baseColor.startsWith("#")) {
            return baseColor.replaceFirst("#", "#00")
        } else {
            baseColor
        }
    }
}
