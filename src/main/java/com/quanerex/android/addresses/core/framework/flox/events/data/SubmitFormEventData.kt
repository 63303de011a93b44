/*
 * Payload for submitting the form named by formId, plus optional success and failure event lists.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * A plain class rather than a data class, so equality is by reference.
 */
@Model
class SubmitFormEventData(
    val formId: String,

    val onSuccess: List<FloxEvent<*>>?,

    val onFailure: List<FloxEvent<*>>?
) : Serializable
