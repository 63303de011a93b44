/*
 * Holds one styled amount label as an immutable, Java-serializable value that satisfies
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
 * With all defaults, Amount() gives null text in primary color, body-M size and regular weight,
 * not struck through; strikeThrough is its only field outside StyledText.
 */
@Model
data class Amount(
    override val accessibilityText: String? = null,
    override val color: ColorStyle = ColorStyle.PRIMARY,
    override val fontSize: FontSize = FontSize.BODYM,
    override val fontWeight: FontWeightStyle = FontWeightStyle.REGULAR,
    override val text: String? = null,
    val strikeThrough: Boolean = false
) : Serializable, StyledText
