/*
 * Builds ShareComponentAttrs from a ShareDomain, using empty strings when image or message is
 * missing and turning tracks into TrackAttrs through TrackAttrsMapper.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.cash_rails.commons.domain.model.component.ShareDomain
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.ui_component.reference.model.ShareComponentAttrs

class ReferenceMapper(
    private val labelDomainMapper: LabelDomainMapper,
    private val trackAttrsMapper: TrackAttrsMapper
) {
    /**
     * trackAttrs stays null when tracks is null, so toTrackAttrs only receives a non-null value;
     * accessibilityText is passed through unchanged, null included.
     */
    fun toReferenceModel(shareDomain: ShareDomain): ShareComponentAttrs {
        return ShareComponentAttrs(
            image = shareDomain.image ?: "",
            message = shareDomain.message ?: "",
            trackAttrs = shareDomain.tracks?.let { trackAttrsMapper.toTrackAttrs(it) },
            accessibilityText = shareDomain.accessibilityText
        )
    }
}
