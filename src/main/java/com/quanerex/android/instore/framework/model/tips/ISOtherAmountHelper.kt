/*
 * Holds a default helper text plus string-keyed custom texts; either may be null.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ISOtherAmountHelper(
    val default: String?,
    val customHelper: Map<String, String>?
) : Serializable
