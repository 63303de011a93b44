/*
 * Models a footer section made of optional title text and an optional action, and exposes it as
 * SectionContent.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.footer

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.discounts.payers.detail.domain.model.content.SectionContent
import com.quanerex.android.discounts.payers.detail.domain.response.Text

@Model
data class FooterSection(
    val title: Text?,
    val action: FooterSectionAction?
) : SectionContent {

    /**
     * Valid only with a title; an action alone doesn't make the section valid.
     */
    override fun isValid(): Boolean = title != null
}
