/*
 * Sets a banner row's title by passing item.title and the given texts to CrowdinText.translate,
 * with item.value bound to the "[0]" placeholder. The result is then rendered from markdown into
 * the title view.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.uicomponents.banner

import com.mercadopago.android.digital_accounts_components.dialog.extensions.toSpannedFromMarkdown
import com.mercadopago.android.transfers_dashboard.core.commons.utils.CrowdinText
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.domain.DashboardBannerItem

internal suspend fun BannerListAdapter.ItemViewHolder.bindTitle(
    crowdinTexts: Map<String, String>,
    item: DashboardBannerItem
) {
    // item.value may be null, in which case the placeholder is mapped to null.
    val titleText = CrowdinText.translate(
        item.title,
        crowdinTexts,
        mapOf("[0]" to item.value)
    )
    titleText.toSpannedFromMarkdown().let { spannedTitle ->
        binding.titleText.text = spannedTitle
    }
}
