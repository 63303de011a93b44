/*
 * Remote label text with accessibility text, typography, links and an optional line limit.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class LabelApiModel(
    val text: String?,
    val accessibilityText: String?,
    val typography: TypographyApiModel2?,
    val links: List<LinkApiModel>?,
    val maxLine: Int?
)

