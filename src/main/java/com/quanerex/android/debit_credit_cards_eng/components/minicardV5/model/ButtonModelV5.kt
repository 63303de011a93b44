/*
 * Holds one button's type string and its raw value map, which is parsed later according to the
 * type.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonModelV5(
    val type: String,
    val value: Map<String, Any>
) : Serializable
