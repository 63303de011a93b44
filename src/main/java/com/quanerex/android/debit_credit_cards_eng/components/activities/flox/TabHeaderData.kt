/*
 * Describes one activities tab header with its label; enabled falls back to true only when a
 * Kotlin caller omits it, and can still be null.
 */
package com.quanerex.android.debit_credit_cards_eng.components.activities.flox

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.debit_credit_cards_eng.components.activities.ActivitiesTab
import java.io.Serializable

@Model
data class TabHeaderData(
    override val text: String?,
    override val enabled: Boolean? = true
) : ActivitiesTab, Serializable
