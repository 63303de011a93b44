/*
 * Holds title text with its style; unlike Description its defaults are FontSize.BODYM and
 * ColorStyle.PRIMARY, while the weight stays FontWeightStyle.REGULAR and both strings default to
 * null. Its parameter order also differs, so positional calls written for one class do not fit the
 * other.
 */
package com.quanerex.android.mp_search.search.sections.activities.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.ColorStyle
import com.quanerex.android.mp_search.search.commons.data.FontSize
import com.quanerex.android.mp_search.search.commons.data.FontWeightStyle
import com.quanerex.android.mp_search.search.commons.data.f

import java.io.Serializable

@Model
data class Title(
    override val accessibilityText: String? = null,
    override val fontSize: FontSize = FontSize.BODYM,
    override val color: ColorStyle = ColorStyle.PRIMARY,
    override val fontWeight: FontWeightStyle = FontWeightStyle.REGULAR,
    override val text: String? = null
) : Serializable, f
