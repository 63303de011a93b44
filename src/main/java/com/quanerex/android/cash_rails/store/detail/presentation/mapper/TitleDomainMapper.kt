/*
 * Turns an optional TitleDomain into TitleComponentAttrs, using its image as the source and
 * mapping its nested label through LabelDomainMapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.cash_rails.commons.domain.model.component.TitleDomain
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.ui_component.title.model.TitleComponentAttrs

class TitleDomainMapper(private val labelDomainMapper: LabelDomainMapper) {
    /**
     * Returns null only when titleDomain is null; a null nested label yields label = null, and the
     * listener is forwarded unchanged to toLabelModel.
     */
    fun toTitleModel(
        titleDomain: TitleDomain?,
        deeplinkListener: (deepLink: String?, trackingData: Pair<TrackAttrs?, TrackAttrs?>?) -> Unit
    ) =
        titleDomain?.let {
            TitleComponentAttrs(
                source = it.image,
                label = labelDomainMapper.toLabelModel(it.label, deeplinkListener)
            )
        }
}
