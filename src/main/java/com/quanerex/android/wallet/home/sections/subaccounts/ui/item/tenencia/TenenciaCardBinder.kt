/*
 * Fills a tenencia card's actionable layout from a TenenciaCardModel. Each optional text, icon or
 * amount part is shown when present and hidden when null, and the layout then receives tracking
 * ids and event data.
 */
package com.quanerex.android.wallet.home.sections.subaccounts.ui.item.tenencia

import com.quanerex.android.wallet.home.api.tracking.DeepLinkHandler
import com.quanerex.android.wallet.home.sections.subaccounts.domain.model.tenencia.TenenciaCardModel
import java.util.HashMap

object TenenciaCardBinder {
    fun bind(
        view: TenenciaItemContract,
        item: TenenciaCardModel,
        deepLinkHandler: DeepLinkHandler,
        sectionId: String?,
        componentId: String?
    ) {

        // The contract must be a TenenciaItemView at runtime, otherwise this cast throws
        // ClassCastException.
        with((view as TenenciaItemView).actionableLayout) {
            item.title?.let {
                showTitle(it)
            } ?: hideTitle()
            item.icon?.let {
                showIcon(it)
            } ?: hideIcon()
            item.accessibilityText?.let {
                setAccessibilityTitle(it)
            }
            item.link?.let {
                setDeeplinkHandler(it, deepLinkHandler)
            }
            // Each amount part is shown or hidden on its own, and a null amount hides all three,
            // so none of them is left showing.
            item.amount?.let {
                it.currencySymbol?.let { showCurrencySymbol(it) } ?: hideCurrencySymbol()
                it.formattedAmount?.let { showAmount(it) } ?: hideAmount()
                it.formattedCents?.let { showDecimals(it) } ?: hideDecimals()
            } ?: run {
                hideCurrencySymbol()
                hideAmount()
                hideDecimals()
            }
            val eventData = item.eventData
            // Missing or blank ids are tracked with fixed fallback values
            val biComponentId = if (componentId.isNullOrBlank()) "me_no_id" else componentId
            val biSectionId = if (sectionId.isNullOrBlank()) "no_section_id" else sectionId
            setComponentId(biComponentId)
            setSectionId(biSectionId)
            // Null event data becomes an empty HashMap, so the setter never receives null.
            setEventData(eventData ?: HashMap())
        }

    }
}
