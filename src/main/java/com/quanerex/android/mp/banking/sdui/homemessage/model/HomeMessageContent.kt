/*
 * Body of a HomeMessage: required type and text, plus an optional title, action data and close
 * action.
 */
package com.quanerex.android.mp.banking.sdui.homemessage.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * lineLimit is read from line_limit; as an Int? it stays null when no limit is given.
 */
@Model
data class HomeMessageContent(
    val type: String,
    val text: String,
    @SerializedName("line_limit") val lineLimit: Int? = null,
    val title: String? = null,
    val action: HomeMessageActionData? = null,
    @SerializedName("close_action") val closeAction: HomeMessageCloseAction? = null
)
