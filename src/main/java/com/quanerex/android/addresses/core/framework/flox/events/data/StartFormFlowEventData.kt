/*
 * Holds the payload for an event that starts a form flow, seeded with an optional address id,
 * city, zip code and extras.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Implements the parent's result bricks and its success and cancel event lists.
 */
@Model
data class StartFormFlowEventData(

    val addressId: String?,

    val city: String?,

    val zipCode: String?,

    val extras: Map<String, Any?>?,

    override val resultBricks: ResultBricks,

    override val onSuccess: List<FloxEvent<*>>?,

    override val onCanceled: List<FloxEvent<*>>?,

) : DeepLinkEventData(), Serializable
