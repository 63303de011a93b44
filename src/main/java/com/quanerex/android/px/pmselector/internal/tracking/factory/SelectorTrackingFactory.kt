/*
 * Builds tracking values from selector data. toTrackingItem flattens an Item into a TrackingItem
 * of strings and flags. createTrackingParams reads payment exclusions and the footer's
 * optional-selection flag from the customization in ConfigurationModule, which is read lazily on
 * first use.
 */
package com.quanerex.android.px.pmselector.internal.tracking.factory

import com.quanerex.android.px.pmselector.internal.core.ConfigurationModule
import com.quanerex.android.px.pmselector.internal.model.Item
import com.quanerex.android.px.pmselector.internal.model.Text
import com.quanerex.android.px.pmselector.internal.tracking.model.TrackingItem
import com.quanerex.android.px.pmselector.internal.tracking.model.TrackingParams

internal class SelectorTrackingFactory {

    private val customization by lazy {
        ConfigurationModule.getInstance().contextModule.customization
    }

    fun toTrackingItem(item: Item): TrackingItem {
        val detail = with(item) {
            // Detail is the second subtitle's message only when the item has pricing and at least
            // two subtitles; that subtitle is expected to be a Text, and the cast throws
            // otherwise.
            if (pricing != null && displayInfo.subtitles.size > 1)
                (item.displayInfo.subtitles[1] as Text).message
            else
                EMPTY_TEXT
        }

        return with(item) {
            // String templates turn null values into the text "null", so a missing issuer gives
            // issuerId "null". hasRestrictedAccess is true for two or more subtitles with no
            // pricing.
            TrackingItem(
                paymentMethodId = "$paymentMethodId",
                paymentTypeId = "$paymentTypeId",
                issuerId = "${issuer?.id}",
                cardId = "$cardId",
                detail = detail,
                hasRestrictedAccess = displayInfo.subtitles.size > 1 && pricing == null,
                index = index.toInt()
            )
        }
    }

    /**
     * A null customization gives an empty list and false.
     */
    fun createTrackingParams(): TrackingParams {
        return TrackingParams(
            excludedPaymentTypeIds = customization?.excludedPaymentTypeIds ?: emptyList(),
            hasOptionalSelection = customization?.footer?.optionalSelectionButton ?: false
        )
    }

    companion object {
        private const val EMPTY_TEXT = ""
    }
}
