/*
 * Holds one summary row as a key label paired with a value label, plus an optional string id.
 */
package com.quanerex.android.instore.framework.model.tips

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.framework.model.core.bedriven.label.ISLabel
import java.io.Serializable

/**
 * Because id is nullable, rows can exist without an identifier, and data-class equality compares
 * all three fields.
 */
@Model
data class ISSummaryDetail(
    val id: String?,
    val key: ISLabel,
    val value: ISLabel
) : Serializable
