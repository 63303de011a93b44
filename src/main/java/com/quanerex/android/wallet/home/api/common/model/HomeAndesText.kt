/*
 * Text plus its accessibility text and resolved color, size and weight styles. Gson builds it
 * through AndesTextDeserializer, which always passes all five fields, so the defaults here apply
 * only when it is constructed in code.
 */
package com.quanerex.android.wallet.home.api.common.model

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.commons.serialization.annotations.Model

@JsonAdapter(AndesTextDeserializer::class)
@Model
data class HomeAndesText(
    val text: String? = null,
    val accessibilityText: String? = null,
    val color: AndesTextViewColor = AndesTextViewColor.h.b,
    val size: AndesTextViewStyle = AndesTextViewStyle.c.b,
    val weight: AndesFontWeightStyle = AndesFontWeightStyle.a.b
)
