/*
 * Describes a modal button by its optional label text and optional AndesButtonHierarchy style.
 */
package com.quanerex.android.discounts.payers.addresses.ftu.domain

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class FtuAndesButton(
    val text: String?,
    val type: AndesButtonHierarchy?
)
