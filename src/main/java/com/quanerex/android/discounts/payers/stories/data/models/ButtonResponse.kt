/*
 * Carries one story button's text, hierarchy, background colour, deeplink and action type, each
 * possibly null.
 */
package com.quanerex.android.discounts.payers.stories.data.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ButtonResponse(
    val text: String?,
    val hierarchy: String?,
    val backgroundColor: String?,
    val deeplink: String?,
    val actionType: String?
)
