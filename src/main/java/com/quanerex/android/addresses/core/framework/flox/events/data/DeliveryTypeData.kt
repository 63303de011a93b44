/*
 * Serializable key and value pair in which both fields are required non-null strings.
 */
package com.quanerex.android.addresses.core.framework.flox.events.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class DeliveryTypeData(
    val key: String,
    val value: String
) : Serializable
