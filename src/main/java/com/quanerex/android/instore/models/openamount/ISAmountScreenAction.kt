/*
 * Serializable screen action made only of nullable strings that default to null.
 */
package com.quanerex.android.instore.models.openamount

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ISAmountScreenAction(
    val id: String? = null,
    val label: String? = null,
    val message: String? = null,
    val type: String? = null,
    val value: String? = null
)
