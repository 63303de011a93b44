/*
 * Holds one intro screen with every field nullable. The mapper turns a null heading or image into
 * an empty string and a null tracking into an empty map, and leaves logoUrl null.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.data.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ScreenResponse(
    val heading: String?,
    val subheading: SubheadingResponse?,
    val image: String?,
    val logoUrl: String?,
    val tracking: Map<String, Any>?
)
