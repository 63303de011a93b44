/*
 * Start and end colors of a gradient, both optional strings that default to null.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class BackgroundGradient(
    val startColor: String? = null,
    val endColor: String? = null
)
