/*
 * Holds a footer action's id and link, with an optional icon.
 */
package com.quanerex.android.discounts.payers.home.domain.models.items.footer

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FooterSectionAction(
    val id: String,
    val link: String,
    val icon: String?
)
