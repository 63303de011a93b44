/*
 * Styled text model that Gson parses through AndesTextDeserializer, which reads the text,
 * accessibility text and style keys from one flat JSON object.
 */
package com.quanerex.android.wallet.home.sections.commons.domain

import com.google.gson.annotations.JsonAdapter
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * These defaults equal the fallbacks of the three style deserializers, so a default-constructed
 * instance matches one parsed from an empty object.
 */
@JsonAdapter(AndesTextDeserializer::class)
@Model
data class AndesText(
    val text: String? = null,
    val accessibilityText: String? = null,
    val color: AndesTextViewColor = AndesTextViewColor.h,
    val size: AndesTextViewStyle = AndesTextViewStyle.c,
    val weight: AndesFontWeightStyle = AndesFontWeightStyle.a
)
