/*
 * An index-based click callback for footer links. It forwards the text and tracking data of the
 * clicked entry to onFooterClicked.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.footer

import com.quanerex.android.cash_rails.commons.presentation.track.model.TrackAttrs
import com.quanerex.android.cash_rails.map.presentation.insitu.model.FallbackAttrsItem

internal class FooterLinkClickHandler(
    private val onFooterClicked: (String, TrackAttrs) -> Unit,
    private val links: List<FallbackAttrsItem>,
) : (Int) -> Unit {

    /**
     * The index must lie within links. For example, with two links only 0 and 1 are valid, and any
     * other index throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) {
        onFooterClicked(links[index].text, links[index].trackAttrs)
    }
}
