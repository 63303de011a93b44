/*
 * Names a logo image by key, with optional width and height.
 */
package com.quanerex.android.mp.banking.sdui.bankingbalance.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageLogo(
    val key: String? = null,
    val width: Int? = null,
    val height: Int? = null
)
