/*
 * Describes a deep link to open, with optional arguments and an optional loading flag.
 */
package com.quanerex.android.instore.domain.models.mobileaction

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISMobileAction(
    val deepLink: String,
    val arguments: Map<String, Any>?,
    val providesLoading: Boolean?
) : Serializable
