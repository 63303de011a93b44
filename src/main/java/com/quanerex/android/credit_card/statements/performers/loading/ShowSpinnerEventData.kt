/*
 * Carries the single flag of a spinner event: true asks for the movements loading indicator to be
 * shown, false for it to be hidden.
 */
package com.quanerex.android.credit_card.statements.performers.loading

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.annotations.ExcludedFromCoverageGenerated
import java.io.Serializable

@ExcludedFromCoverageGenerated
@Model
data class ShowSpinnerEventData(
    val showSpinner: Boolean
): Serializable
