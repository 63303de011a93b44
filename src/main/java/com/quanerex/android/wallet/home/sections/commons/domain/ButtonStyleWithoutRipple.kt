/*
 * Holds a button's background and text colors as nullable strings, both defaulting to null.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonStyleWithoutRipple(
    val backgroundColor: String? = null,
    val textColor: String? = null)
