/*
 * Converts a label API model into its domain form, using empty strings for missing text and
 * delegating typography and links to the injected mappers.
 */
package com.quanerex.android.cash_rails.commons.data.mapper

import com.quanerex.android.cash_rails.commons.data.remote.model.component.LabelApiModel
import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain

internal class ComponentMapper(
    private val linkDataMapper: LinkDataMapper,
    private val typographyDataMapper: TypographyDataMapper
) {
    /**
     * This runs as an extension, so callers reach it through with(componentMapper). A null link
     * list stays null, and links that map to null are dropped.
     */
    fun LabelApiModel.mapComponent(): LabelDomain {
        return LabelDomain(
            text = text.orEmpty(),
            accessibilityText = accessibilityText.orEmpty(),
            typography = typographyDataMapper.toDomainComponent(typography),
            links = links?.mapNotNull { linkDataMapper.mapLink(it) },
            maxLine = maxLine
        )
    }
}
