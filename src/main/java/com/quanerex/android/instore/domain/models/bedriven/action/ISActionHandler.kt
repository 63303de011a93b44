/*
 * Pairs two required, non-null strings, type and value, in a serializable data class.
 */
package com.quanerex.android.instore.domain.models.bedriven.action

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISActionHandler(

    val type: String,

    val value: String

) : Serializable
