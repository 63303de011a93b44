package com.quanerex.android.cash_rails.commons.data.mapper.component

import com.quanerex.android.cash_rails.commons.data.mapper.ComponentMapper2
import com.quanerex.android.cash_rails.commons.data.mapper.LinkDataMapper
import com.quanerex.android.cash_rails.commons.data.remote.model.component.LabelApiModel
import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain

internal class TextMapper(
    private val typographyDataMapper: ComponentMapper2,
    private val linkDataMapper: LinkDataMapper,
) {
    /**
     * Links that LinkDataMapper maps to null are dropped, so the result can be shorter than the
     * input; for example, three links with one unmappable give two. A null links list stays null.
     */
    fun mapText(label: LabelApiModel?): LabelDomain? = label?.let {
        LabelDomain(
            text = label.text,
            accessibilityText = label.accessibilityText,
            typographyDomain = ComponentMapper2.toDomainComponent(label.typography),
            links = label.links?.mapNotNull { linkDataMapper.mapLink(it) },
            maxLine = label.maxLine
        )
    }
}
