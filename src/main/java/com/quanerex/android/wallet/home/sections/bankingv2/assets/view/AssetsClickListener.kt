/*
 * Click listener that routes by type: SECTION_CLICK passes section and param to
 * BankingAssetsSection.onSectionClick, and any other value treats param as a deep link.
 */
package com.quanerex.android.wallet.home.sections.bankingv2.assets.view

import android.view.View

internal class AssetsClickListener(
    val section: BankingAssetsSection,
    val param: String,
    val type: Int
) : View.OnClickListener {

    companion object {
        const val SECTION_CLICK = 0
    }

    override fun onClick(v: View?) {
        when (type) {
            SECTION_CLICK -> BankingAssetsSection.onSectionClick(section, param)
            else -> {
                // Safe call: when the section has no view holder, the click does nothing.
                section.viewHolder?.handleDeepLink(
                    param,
                    section.sectionId,
                    section.componentId,
                    section.eventData
                )
            }
        }
    }
}
