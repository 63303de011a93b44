/*
 * Domain model of a dismiss action; track and notification default to false, and only details
 * stays reassignable.
 */
package com.quanerex.android.merch_realestates.dismisscontent.domain.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Dismiss(
    val realestateId: String?,
    val track: Boolean? = false,
    val notification: Boolean? = false,
    var details: DismissDetails?,
    val eventData: EventData?,
    val publicationId: String?,
)
