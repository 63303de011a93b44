/*
 * Picks the text keys for a processing screen by status and wraps the looked-up values in
 * TextsDomain.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain.mapper

import com.quanerex.android.cash_rails.business_component.processing.domain.model.StatusProcessingDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.model.TextsDomain

internal object TextsMapper {

    fun createTexts(
        texts: Map<String, String?>?,
        status: StatusProcessingDomain
    ) = when (status) {
        // Pending screens get no buttons, so both labels are set to null whatever the map holds.
        StatusProcessingDomain.PENDING -> {
            TextsDomain(
                title = texts?.get("pending_title"),
                description = texts?.get("pending_description"),
                primaryButtonLabel = null,
                secondaryButtonLabel = null,
            )
        }

        else -> {
            // Every status other than PENDING uses the congrat keys. A null map leaves all four
            // fields null.
            TextsDomain(
                title = texts?.get("congrat_title"),
                description = texts?.get("congrat_description"),
                primaryButtonLabel = texts?.get("congrat_primary_button_label"),
                secondaryButtonLabel = texts?.get("congrat_secondary_button_label")
            )
        }
    }
}
