/*
 * Card shown in help content: icon, number and visibility flag, each nullable.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardhelp.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CardModel(
    val icon: String?,
    val number: String?,
    val visible: Boolean?
)
