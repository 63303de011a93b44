/*
 * Model annotated for the serialization layer, holding optional text and size that default to
 * null.
 */
package com.quanerex.android.wallet.home.sections.ui_component.homepill.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class PillEmoji(
    private val text: String? = null,
    private val size: Int? = null
)
