/*
 * One selectable due date bucket: its label, a state string, and an optional Flox event.
 */
package com.quanerex.android.creditcard.duedate.components.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

@Model
data class DateSelectorBucketModel(
    val title: String,
    val state: String,
    val event: FloxEvent<*>? = null
) : java.io.Serializable
