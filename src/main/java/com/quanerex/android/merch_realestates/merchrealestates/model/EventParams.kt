/*
 * Holds DismissContent payloads for the dismiss event and the tap event; both properties are
 * non-nullable.
 */
package com.quanerex.android.merch_realestates.merchrealestates.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.merch_realestates.dismisscontent.network.model.DismissContent

@Model
data class EventParams(
    val dismiss: DismissContent,
    val tap: DismissContent
)
