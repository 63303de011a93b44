/*
 * Describes a free-text comment section: optional title and text, a required header color and
 * input, quantity bounds, CommentValidation rules and an optional disabled flag.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.comment

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.response.Text

@Model
data class CommentSection(
    val title: Text?,
    val text: Text?,
    val headerBackgroundColor: String,
    val input: CommentInput,
    val maxQuantity: Int,
    val minQuantity: Int,
    val validations: List<CommentValidation>,
    val disabled: Boolean?
) : SectionContent {
    override fun isValid(): Boolean {
        return true
    }
}
