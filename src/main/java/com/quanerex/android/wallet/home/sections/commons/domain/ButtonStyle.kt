package com.quanerex.android.wallet.home.sections.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Represents the style of a wallet-home button.
 *
 * @property backgroundColor color the background of the button
 * @property rippleColor color for the ripple effect on click
 */
@Model
data class ButtonStyle(
    val backgroundColor: String?,
    val rippleColor: String?
)
