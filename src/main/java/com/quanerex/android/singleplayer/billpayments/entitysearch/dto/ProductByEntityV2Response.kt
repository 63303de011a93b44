/*
 * Labelled list of ProductByEntityV2Data items plus a drag-option flag; every field is nullable,
 * so callers must handle absent values.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ProductByEntityV2Response(
    val label: String?,
    val items: List<ProductByEntityV2Data>?,
    val showDragOption: Boolean?
) : java.io.Serializable {

    companion object {
        private const val serialVersionUID: Long = 9034523764584309431L
    }
}
