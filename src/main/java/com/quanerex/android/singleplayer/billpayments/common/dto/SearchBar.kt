/*
 * Describes a search bar component as a BaseDTO, with placeholder text, optional filters, optional
 * child items, an optional tracking context and an optional search image.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

data class SearchBar(
    override val componentType: String,
    override val trackId: String?,
    val placeholder: String,
    val filters: FilterDTO?,
    val items: List<BaseDTO>?,
    val trackContext: String? = null,
    val searchImage: Image?,
) : BaseDTO {
    companion object {
        private const val serialVersionUID = 222L
    }
}
