/*
 * Holds a pending icon change: the component name and its expiry time, which is compared against
 * epoch milliseconds.
 */
package com.quanerex.android.dynamic_app_icon.internal.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class IconChangeEvent(
    val componentName: String,
    val expirationTimestamp: Long
) : Serializable
