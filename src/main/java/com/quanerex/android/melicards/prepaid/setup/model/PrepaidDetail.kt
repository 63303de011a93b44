/*
 * Card detail model; prepaidActions is typed List<Any>, unlike the DTO's List<PrepaidActions>, and
 * card is a PrepaidCard.
 */
package com.quanerex.android.melicards.prepaid.setup.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PrepaidDetail(
    val title: String,
    val card: PrepaidCard,
    val freeze: Freeze,
    val prepaidActions: List<Any>,
    val helpLink: String
)
