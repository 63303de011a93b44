/*
 * Pairs a key label with a value label, optionally tagged by an id; both labels are required.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import java.io.Serializable

@Model
data class ISSummary(
    val id: String?,
    val key: ISLabel,
    val value: ISLabel
): Serializable
