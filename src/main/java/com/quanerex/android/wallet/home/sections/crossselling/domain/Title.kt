/*
 * Holds a nullable text string and its color string.
 */
package com.quanerex.android.wallet.home.sections.crossselling.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Title(
    val color: String?,
    val text: String?
)
