/*
 * Carries the icon and title of a sales section, with data-class equality, hashing and copy.
 */
package com.quanerex.android.seller_home_section.sales.dto

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class Header(
    val icon: String,
    val title: String
) {
    override fun toString(): String = "Header(icon=$icon, title=$title)"
}
