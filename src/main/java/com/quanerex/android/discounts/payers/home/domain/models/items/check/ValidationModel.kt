/*
 * A validation rule: a type string paired with an integer value.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.check

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class ValidationModel(
    val type: String,
    val value: Int
)
