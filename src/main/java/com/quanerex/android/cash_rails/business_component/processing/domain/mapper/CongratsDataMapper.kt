/*
 * Gathers screen texts, deeplinks, action types, icons and a translation map into one
 * CongratsDataDomain. The six translated strings are looked up by fixed keys and fall back to an
 * empty string. All other fields pass through unchanged and may stay null.
 */
package com.quanerex.android.cash_rails.business_component.processing.domain.mapper

import com.quanerex.android.cash_rails.business_component.processing.domain.model.ActionsTypeDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.model.CongratsDataDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.model.DeeplinksDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.model.IconDomain
import com.quanerex.android.cash_rails.business_component.processing.domain.model.TextsDomain

internal class CongratsDataMapper {

    companion object {

        fun createCongratsData(
            loadingStatusesTranslations: Map<String, String?>?,
            texts: TextsDomain,
            deeplinks: DeeplinksDomain,
            actionsType: ActionsTypeDomain,
            icons: IconDomain
        ): CongratsDataDomain {
            // A null map, a missing key and a key mapped to null all yield an empty string here,
            // and the same holds for the five lookups below.
            val congratsOperationSubtitle = loadingStatusesTranslations?.get(
                "congrat_operation_subtitle"
            ) ?: ""
            val congratsOperationTitle = loadingStatusesTranslations?.get("congrat_operation_title")
                ?: ""
            val congratsOperationDescription =
                loadingStatusesTranslations?.get("congrat_operation_description") ?: ""
            val congratsMovementDetailTitle =
                loadingStatusesTranslations?.get("congrat_movement_detail_title") ?: ""
            val congratsMovementDetailDescription =
                loadingStatusesTranslations?.get("congrat_movement_detail_description")
                    ?: ""
            // The congrat_detail_title key feeds the title field of the result, not a field named
            // after total.
            val congratsTotalTitle =
                loadingStatusesTranslations?.get("congrat_detail_title") ?: ""
            // Arguments are positional, so this order must match CongratsDataDomain. Here
            // texts.title becomes headerTitle, and the deeplink labels become the button
            // deeplinks. The operation title and description land in number and numberDescription,
            // and the movement strings land in movement and movementDescription.
            return CongratsDataDomain(
                texts.title,
                texts.primaryButtonLabel,
                texts.secondaryButtonLabel,
                deeplinks.primaryButtonLabel,
                deeplinks.secondaryButtonLabel,
                actionsType.primaryButtonLabel,
                actionsType.secondaryButtonLabel,
                texts.description,
                congratsTotalTitle,
                congratsOperationSubtitle,
                congratsOperationTitle,
                congratsOperationDescription,
                congratsMovementDetailTitle,
                congratsMovementDetailDescription,
                icons.icon,
                icons.illustration,
                icons.detailCost,
                icons.detailTransaction
            )
        }
    }
}
