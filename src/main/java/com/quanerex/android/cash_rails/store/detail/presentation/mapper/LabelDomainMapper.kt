/*
 * Converts an optional LabelDomain into LabelComponentAttrs by copying its text, accessibility
 * text and line limit, flattening its typography into size, weight and color, and handing link
 * mapping to the injected BodyLinksMapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs

class LabelDomainMapper(
    private val andesDomainMapper: BodyLinksMapper
) {
    /**
     * Returns null when label is null, and each typography field is null when typographyDomain is
     * null; the listener is only forwarded to mapBodyLinks and is never called here.
     */
    fun toLabelModel(
        label: LabelDomain?,
        deeplinkListener: (deepLink: String?, trackingData: Pair<TrackAttrs?, TrackAttrs?>?) -> Unit
    ) =
        label?.let {
            LabelComponentAttrs(
                text = it.text,
                accessibilityText = it.accessibilityText,
                textSize = it.typographyDomain?.size,
                textWeight = it.typographyDomain?.weight,
                textColor = it.typographyDomain?.color,
                links = andesDomainMapper.mapBodyLinks(it.links, deeplinkListener),
                maxLine = it.maxLine
            )
        }
}
