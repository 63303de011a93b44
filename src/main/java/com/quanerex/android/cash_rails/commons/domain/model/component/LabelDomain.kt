package com.quanerex.android.cash_rails.commons.domain.model.component

/**
 * Label domain model, used to display a label on the screen.
 * @property text the text to be displayed on the label
 * @property accessibilityText the accessibility text of the label
 * @property typographyDomain the typography domain of the label
 * @property links the links of the label
 * @property maxLine the maximum number of lines of the label
 */
data class LabelDomain(
    val text: String?,
    val accessibilityText: String?,
    val typographyDomain: TypographyDomain?,
    val links: List<LinkDomain>?,
    val maxLine: Int?,
)
