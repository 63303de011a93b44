/*
 * Holds the message text an ActionResponse can carry as actionContent.
 */
package com.quanerex.android.discounts.payers.home.domain.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ActionContentResponse(
    val message: String
)
