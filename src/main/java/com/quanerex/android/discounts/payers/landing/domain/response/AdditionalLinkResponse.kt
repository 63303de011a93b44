/*
 * Parsed form of an additional link in which every field is nullable, so any key may be absent,
 * whereas AdditionalLink requires non-null title, link and style.
 */
package com.quanerex.android.discounts.payers.landing.domain.response

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.commons.domain.Tracking

@Model
data class AdditionalLinkResponse(
    val title: String?,
    val link: String?,
    val keepOnStack: Boolean?,
    val style: LinkStyleResponse?,
    val tracking: Tracking?
)
