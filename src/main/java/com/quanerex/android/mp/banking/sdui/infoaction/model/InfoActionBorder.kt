/*
 * Describes a border as a width token and a color token, both optional.
 */
package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.components.cross.FujiBordersWidthToken
import com.quanerex.android.mp3.components.cross.FujiColorToken

/**
 * Both properties default to null, so an instance built with no arguments carries neither value.
 */
@Model
data class InfoActionBorder(
    val width: FujiBordersWidthToken? = null,
    val color: FujiColorToken? = null
)
