/*
 * Serializable model for an accessory button: image, deeplink and an optional label, compared by
 * value.
 */
package com.quanerex.android.instore.home.sections.oderStatus.domain.response

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AccessoryImageResponse(
    val image: String,
    val deeplink: String,
    val label: LabelResponse?
)
