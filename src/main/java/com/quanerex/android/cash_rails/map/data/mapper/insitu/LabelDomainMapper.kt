/*
 * Converts a label API model, where every field may be null, into a LabelDomain with non-null
 * text, color, alignment and links, using empty strings, zero indices or an empty list for missing
 * values. Link tracks go through the injected link mapper's track mapper.
 */
package com.quanerex.android.cash_rails.map.data.mapper.insitu

import com.quanerex.android.cash_rails.map.data.remote.model.insitu.LabelApiModel
import com.quanerex.android.cash_rails.map.domain.model.insitu.LabelDomain
import com.quanerex.android.cash_rails.map.domain.model.insitu.LinkDomain

internal class LabelDomainMapper(private val linkDomainMapper: LinkDomainMapper) {
    fun LabelApiModel.mapLabel(): LabelDomain {
        val text: String = this.text ?: ""
        val accessibilityText: String = this.accessibilityText ?: ""
        val color: String = this.typography?.color ?: ""
        val alignment: String = this.typography?.alignment ?: ""
        // A null links list becomes an empty list, and a link without indices gets 0 for both.
        val links: List<LinkDomain> = this.links?.map { link ->
            LinkDomain(
                deeplink = link.deeplink ?: "",
                tracks = link.tracks?.let {
                    // Tracks stay null when the link has none; only present values are mapped.
                    linkDomainMapper.trackMapper.mapTrack(it)
                },
                startIndex = link.startIndex ?: 0,
                endIndex = link.endIndex ?: 0
            )
        } ?: emptyList()
        return LabelDomain(
            text = text,
            accessibilityText = accessibilityText,
            color = color,
            alignment = alignment,
            links = links
        )
    }
}
