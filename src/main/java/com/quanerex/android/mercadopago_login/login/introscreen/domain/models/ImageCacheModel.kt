/*
 * Pairs an image string with an optional bitmap string, which may be null.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ImageCacheModel (
    val image: String,
    val bitmap: String?
)
