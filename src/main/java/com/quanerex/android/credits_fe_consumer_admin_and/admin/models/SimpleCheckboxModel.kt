/*
 * Serializable checkbox description: type and status are required strings, while align, title,
 * click event, padding flag and background color are optional and default to null.
 */
package com.quanerex.android.credits_fe_consumer_admin_and.admin.models

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class SimpleCheckboxModel(
    val type: String,
    val align: String? = null,
    val status: String,
    val title: String? = null,
    val event: FloxEvent<*>? = null,
    val withPadding: Boolean? = null,
    val backgroundColor: String? = null
) : Serializable
