package com.quanerex.android.cardsengagement.commons.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * A screen button as the backend sends it: [urlType] says what a tap does (finish, back, url,
 * deeplink or request, see [ButtonActionHandler]) and [url] where it goes.
 */
@Model
data class ButtonModel(
    val url: String?,
    val urlType: String?
) : Serializable
