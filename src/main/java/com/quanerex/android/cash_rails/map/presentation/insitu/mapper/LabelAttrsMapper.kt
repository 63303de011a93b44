package com.quanerex.android.cash_rails.map.presentation.insitu.mapper

import com.quanerex.android.cash_rails.map.domain.model.insitu.LabelDomain
import com.quanerex.android.cash_rails.map.presentation.insitu.model.LabelAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.LinkAttrs

/**
 * This is a label mapper that will also call the link mapper.
 * @param linkAttrsMapper Mapper for links.
 */
internal class LabelAttrsMapper(
    private val linkAttrsMapper: LinkAttrsMapper
) {
    /**
     * This maps the label.
     * @return Attrs mapped.
     */
    fun LabelDomain.mapLabel(): LabelAttrs {
        return LabelAttrs(
            text,
            accessibilityText,
            color,
            alignment,
            links.map {
                // Link order and indices pass through unchanged.
                LinkAttrs(
                    it.deeplink,
                    it.tracks?.let {
                        // Tracks are mapped only when present; a link without tracks keeps null.
                        // The inner it here is the tracks value, not the link.
                        linkAttrsMapper.trackAttrsMapper.toTrackAttrs(it)
                    },
                    it.startIndex,
                    it.endIndex
                )
            }
        )
    }
}
