/*
 * Holds a deep link with optional arguments and an optional loading flag, as one serializable
 * value.
 */
package com.quanerex.android.instore.framework.model.mobileactions

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISMobileAction(
    val deepLink: String,
    val arguments: Map<String, Any>?,
    val providesLoading: Boolean?
) : Serializable
