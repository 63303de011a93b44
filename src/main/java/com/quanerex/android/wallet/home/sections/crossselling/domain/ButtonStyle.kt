/*
 * Holds the nullable color strings the cross-selling button uses when enabled and when pressed.
 */
package com.quanerex.android.wallet.home.sections.crossselling.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonStyle(
    val backgroundColor: String?,
    val rippleColor: String?
)
