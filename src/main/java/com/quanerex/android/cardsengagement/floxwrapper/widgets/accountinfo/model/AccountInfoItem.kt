/*
 * Serializable model for one account info entry, pairing an icon string with its text.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.accountinfo.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AccountInfoItem(
    val icon: String,
    val text: String
) : Serializable
