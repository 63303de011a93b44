/*
 * Holds a pill's text with optional text color, background color and icon.
 */
package com.quanerex.android.wallet.home.sections.info_banner.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Pill(
    val text: String,
    val textColor: String?,
    val backgroundColor: String?,
    val icon: String?
)
