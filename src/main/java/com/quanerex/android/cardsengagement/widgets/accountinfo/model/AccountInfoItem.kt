/*
 * One account info line made of an icon reference and its text.
 */
package com.quanerex.android.cardsengagement.widgets.accountinfo.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AccountInfoItem(val icon: String, val text: String) : Serializable
