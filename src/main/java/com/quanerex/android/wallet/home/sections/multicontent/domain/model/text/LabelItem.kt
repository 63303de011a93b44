/*
 * Holds one label's optional text, link and style, each null by default.
 */
package com.quanerex.android.wallet.home.sections.multicontent.domain.model.text

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class LabelItem(
    val text: String? = null,
    val link: String? = null,
    val style: TextStyle? = null
)
