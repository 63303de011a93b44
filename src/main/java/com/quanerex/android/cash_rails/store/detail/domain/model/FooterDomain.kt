/*
 * Holds footer text with accessibility text, alignment, typography, links and a line limit, all of
 * them nullable.
 */
package com.quanerex.android.cash_rails.store.detail.domain.model

import com.quanerex.android.cash_rails.commons.domain.model.component.LinkDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.TypographyDomain

data class FooterDomain(
    val text: String?,
    val accessibilityText: String?,
    val alignment: String?,
    val typographyDomain: TypographyDomain?,
    val links: List<LinkDomain>?,
    val maxLine: Int?
)
