/*
 * Carries optional settings for a thumbnail element: key, size, text, accessibility text,
 * hierarchy, shape and a border flag, all defaulting to null.
 */
package com.quanerex.android.mp.banking.sdui.multibalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ThumbnailMultiBalanceAndes(
    val key: String? = null,
    val size: String? = null,
    val text: String? = null,
    val accessibilityText: String? = null,
    val hierarchy: String? = null,
    val shape: String? = null,
    val border: Boolean? = null
)
