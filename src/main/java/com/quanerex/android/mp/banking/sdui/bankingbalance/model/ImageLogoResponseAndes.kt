/*
 * Holds a logo image reference as a key, with optional width and height, all nullable.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageLogoResponseAndes(
    val key: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
