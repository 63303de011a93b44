/*
 * Styled, accessible date text. Text and accessibilityText default to null, while styling defaults
 * to the SECONDARY color, REGULAR weight and BODYS size, so a bare Date() carries only this
 * default styling and no text.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.AccessibleText
import com.quanerex.android.mp_search.search.commons.data.ColorStyle
import com.quanerex.android.mp_search.search.commons.data.FontSize
import com.quanerex.android.mp_search.search.commons.data.FontWeightStyle

import java.io.Serializable

@Model
data class Date(
    override val accessibilityText: String? = null,
    override val color: ColorStyle = ColorStyle.SECONDARY,
    override val fontWeight: FontWeightStyle = FontWeightStyle.REGULAR,
    override val fontSize: FontSize = FontSize.BODYS,
    override val text: String? = null,
) : Serializable, AccessibleText
