/*
 * Converts the Flox text field DTOs into UI models. Most fields are copied directly, while the
 * left-content type string and the input type string go through their library conversions.
 */
package com.quanerex.android.credits.ui_components.flox.utils

import com.quanerex.android.andesui.textfield.content.AndesTextfieldLeftContent
import com.quanerex.android.credits.ui_components.components.models.CUICInputType
import com.quanerex.android.credits.ui_components.components.models.LeftContentModel
import com.quanerex.android.credits.ui_components.components.models.TextfieldModel
import com.quanerex.android.credits.ui_components.flox.dtos.LeftContentDTO
import com.quanerex.android.credits.ui_components.flox.dtos.TextfieldDTO

/**
 * A LeftContentModel is always built, even when leftContent is null, in which case its type and
 * value are both null.
 */
internal fun TextfieldDTO.toModel() = TextfieldModel(
    text = text,
    label = label,
    placeholder = placeholder,
    helper = helper,
    counter = counter,
    state = state,
    leftContent = LeftContentModel(
        type = leftContent?.type?.let { AndesTextfieldLeftContent.a.a(it) },
        value = leftContent?.value
    ),
    maxLines = maxLines,
    inputType = CUICInputType.fromString(inputType),
    mask = mask,
    withPadding = withPadding
)

/**
 * Uses the same left-content conversion as TextfieldDTO.toModel, and a null type skips the
 * conversion and stays null.
 */
internal fun LeftContentDTO.toModel() = LeftContentModel(
    type = type?.let { AndesTextfieldLeftContent.a.a(it) },
    value = value
)
