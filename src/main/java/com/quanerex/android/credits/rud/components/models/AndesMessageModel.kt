/*
 * Holds the data for one message component: body text, hierarchy, type, a dismissable flag,
 * thumbnail image id, link and an optional event.
 */
package com.quanerex.android.credits.rud.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Every property is nullable and defaults to null, so an instance can be built with any subset of
 * them.
 */
@Model
data class AndesMessageModel(
    val body: String? = null,
    val hierarchy: String? = null,
    val type: String? = null,
    val isDismissable: Boolean? = null,
    val thumbnailImageId: String? = null,
    val link: String? = null,
    val event: FloxEvent<*>? = null
) : Serializable
