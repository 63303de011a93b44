/*
 * Holds the ordered list of raw buttons in a buttons section.
 */
package com.quanerex.android.debit_credit_cards_eng.components.minicardV5.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ButtonSectionModelV5(
    val buttons: List<ButtonModelV5>
) : Serializable
