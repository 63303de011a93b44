/*
 * Holds the text of a description together with its style. The defaults are FontSize.BODYS,
 * ColorStyle.SECONDARY and FontWeightStyle.REGULAR, and both the text and the accessibility text
 * default to null; PaymentMethod wraps one of these.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.ColorStyle
import com.quanerex.android.mp_search.search.commons.data.FontSize
import com.quanerex.android.mp_search.search.commons.data.FontWeightStyle
import com.quanerex.android.mp_search.search.commons.data.f

import java.io.Serializable

@Model
data class Description(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYS,
    override val color: ColorStyle = ColorStyle.SECONDARY,
    override val fontWeight: FontWeightStyle = FontWeightStyle.REGULAR,
    override val accessibilityText: String? = null
) : Serializable, f
