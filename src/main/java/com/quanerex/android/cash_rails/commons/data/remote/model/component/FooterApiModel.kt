/*
 * Optional footer text, its accessibility text, styling, alignment, links and line limit from the
 * API.
 */
package com.quanerex.android.cash_rails.commons.data.remote.model.component

data class FooterApiModel(
    val text: String?,
    val accessibilityText: String?,
    val typography: TypographyApiModel2?,
    val alignment: String?,
    val links: List<LinkApiModel>?,
    val maxLine: Int?
)
