package com.quanerex.android.wallet.home.api.common.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The four sides of a widget's margin or padding, as the home responses send them; a side that is
 * left out stays null. Callers build it in left, top, right, bottom order.
 */
@Model
data class Insets(
    val left: Int? = null,
    val top: Int? = null,
    val right: Int? = null,
    val bottom: Int? = null
)
