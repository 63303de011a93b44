/*
 * Holds one styled date label as an immutable, Java-serializable value that satisfies StyledText.
 */
package com.quanerex.android.mp_search.search.sections.activities.data_legacy

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.ColorStyle
import com.quanerex.android.mp_search.search.commons.data.FontSize
import com.quanerex.android.mp_search.search.commons.data.FontWeightStyle
import com.quanerex.android.mp_search.search.commons.data.StyledText
import java.io.Serializable

/**
 * Unlike Amount it defaults to secondary color and body-S size; fontWeight precedes fontSize here,
 * so name arguments rather than relying on position.
 */
@Model
data class Date(
    override val accessibilityText: String? = null,
    override val color: ColorStyle  = ColorStyle.SECONDARY,
    override val fontWeight: FontWeightStyle = FontWeightStyle.REGULAR,
    override val fontSize: FontSize = FontSize.BODYS,
    override val text: String? = null
) : Serializable, StyledText
