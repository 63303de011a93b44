/*
 * Describes a summary of a given type as a header plus its list of summary items.
 */
package com.mercadopago.android.px.internal.model.summary

import com.mercadopago.android.px.internal.viewmodel.TextVM
import com.mercadopago.android.px.model.internal.LayoutCandidateDM

data class SummaryDescriptorVM(
    val type: SummaryVM.Type,
    val header: HeaderVM,
    val items: List<SummaryVM.SummaryModel>) {

    /**
     * Holds the header's display data. The optional texts and actions default to null and
     * hasHeaderAction defaults to false, so only iconUrl, title and headerPosition must be given.
     */
    data class HeaderVM(
        val iconUrl: String,
        val title: TextVM,
        val titleAction: String? = null,
        val subtitle: TextVM? = null,
        val subtitleAction: String? = null,
        val secondarySubtitle: TextVM? = null,
        val hasHeaderAction: Boolean = false,
        val headerPosition: LayoutCandidateDM.HeaderPosition
    )

    override fun toString(): String {
        return "SummaryDescriptorVM(type=$type, header=$header, items=$items)"
    }
}
