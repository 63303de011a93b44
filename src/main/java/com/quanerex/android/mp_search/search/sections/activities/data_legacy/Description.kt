/*
 * Holds one styled description text as an immutable, Java-serializable value that satisfies
 * StyledText.
 */
package com.quanerex.android.mp_search.search.sections.activities.data_legacy

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp_search.search.commons.data.ColorStyle
import com.quanerex.android.mp_search.search.commons.data.FontSize
import com.quanerex.android.mp_search.search.commons.data.FontWeightStyle
import com.quanerex.android.mp_search.search.commons.data.StyledText
import java.io.Serializable

/**
 * Defaults match Date's (secondary, body-S, regular), but text comes first positionally, so
 * Description("x") sets the text while Date("x") would set accessibilityText.
 */
@Model
data class Description(
    override val text: String? = null,
    override val fontSize: FontSize = FontSize.BODYS,
    override val color: ColorStyle = ColorStyle.SECONDARY,
    override val fontWeight: FontWeightStyle = FontWeightStyle.REGULAR,
    override val accessibilityText: String? = null
) : Serializable, StyledText
