/*
 * Turns a nullable list of link domain models into an AndesBodyLinks value. It builds one entry
 * per input link and adds a click callback that sends the chosen link's deeplink and mapped
 * tracking to the caller's listener.
 */
package com.quanerex.android.cash_rails.store.detail.presentation.mapper

import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.cash_rails.commons.domain.model.component.LinkDomain
import com.quanerex.android.cash_rails.commons.presentation.track.mapper.TrackAttrsMapper
import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs

class BodyLinksMapper(
    private val trackAttrsMapper: TrackAttrsMapper
) {

    fun mapBodyLinks(bodyLinks: List<LinkDomain?>?, listener: (String?, Pair<String?, TrackAttrs>?) -> Unit): AndesBodyLinks? {
        // A null list gives null, and an empty list still builds an AndesBodyLinks with no
        // entries.
        return bodyLinks?.let { nnBodyLinks ->
            val validLinks = nnBodyLinks.filter { it?.startIndex != null && it.endIndex != null }
            AndesBodyLinks(
                nnBodyLinks.map {
                    com.quanerex.android.andesui.message.bodylinks.a(
                        it?.startIndex.hashCode(),
                        it?.endIndex.hashCode()
                    )
                }
            ) { index ->
                val link = validLinks.getOrNull(index)
                listener(
                    link?.deeplink,
                    link?.tracking?.let { trackAttrsMapper.toTrackAttrs(it) }?.let {
                        link?.event to it
                    }
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
