/*
 * Four optional edge values, top, left, bottom and right, each null when absent.
 */
package com.quanerex.android.wallet.home.walkthrough.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Insets(
    val top: Int? = null,
    val left: Int? = null,
    val bottom: Int? = null,
    val right: Int? = null
)
