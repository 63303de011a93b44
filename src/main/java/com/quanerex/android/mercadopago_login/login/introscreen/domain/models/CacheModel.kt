/*
 * Wraps a list of image cache entries as one serializable model.
 */
package com.quanerex.android.mercadopago_login.login.introscreen.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class CacheModel(
    val caches: List<ImageCacheModel>
)
