/*
 * Maps a fixed set of image names to drawable ids, and unknown names give null. "full" and
 * "fulfillment" share the full-shipping icon.
 */
package com.quanerex.android.cart.scp.utils

import com.quanerex.android.cart.scp.R

private const val FULL = "full"
private const val FULFILLMENT = "fulfillment"
private const val SUPERMARKET = "supermarket"

private val imagesMap = mapOf(
    FULL to R.drawable.cart_ic_full_shipping,
    FULFILLMENT to R.drawable.cart_ic_full_shipping,
    SUPERMARKET to R.drawable.cart_supermarket_icon
)

internal fun imageFor(imageName: String): Int? {
    return imagesMap[imageName]
}

/**
 * Only the exact name "fulfillment" matches, so "full" gives null here even though imageFor maps
 * it.
 */
internal fun imageForFulfillment(imageName: String = FULFILLMENT): Int? {
    return if (FULFILLMENT == imageName) {
        imagesMap[imageName]
    } else null
}

/**
 * Same rule for "supermarket": a call with no argument returns the supermarket icon, and any other
 * name returns null.
 */
internal fun imageForSuper(imageName: String = SUPERMARKET): Int? {
    return if (SUPERMARKET == imageName) {
        imagesMap[imageName]
    } else null
}
