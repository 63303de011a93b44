/*
 * Converts LabelDomain to LabelAttrs, turning null text into empty strings and mapping link tracks
 * with the TrackAttrsMapper that LinkMapper exposes.
 */
package com.quanerex.android.cash_rails.commons.presentation.mapper

import com.quanerex.android.cash_rails.commons.domain.model.component.LabelDomain
import com.quanerex.android.cash_rails.commons.domain.model.component.LinkDomain
import com.quanerex.android.cash_rails.commons.presentation.model.LabelAttrs
import com.quanerex.android.cash_rails.commons.presentation.model.LinkAttrs

internal class LabelMapper(
    private val linkMapper: LinkMapper
) {

    /**
     * Callable only with a LabelMapper in scope; a null links list stays null, and null entries
     * inside the list stay null.
     */
    fun LabelDomain.toLabelAttrs() = LabelAttrs(
        text = this.text.orEmpty(),
        accessibilityText = this.accessibilityText.orEmpty(),
        links = this.links?.map { it?.toLinkAttrs() },
    )

    private fun LinkDomain.toLinkAttrs() = LinkAttrs(
        deeplink = this.deeplink.orEmpty(),
        startIndex = this.startIndex,
        endIndex = this.endIndex,
        tracks = this.tracks?.let { linkMapper.trackMapper.toTrackAttrs(it) },
    )
}
