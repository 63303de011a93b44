/*
 * Pairs an action's type string with its optional ActionContent.
 */
package com.quanerex.android.mp.banking.sdui.homemessage.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class HomeMessageActionData(
    val type: String,
    val content: ActionContent? = null
)
