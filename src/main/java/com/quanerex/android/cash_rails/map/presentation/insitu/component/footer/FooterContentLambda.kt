/*
 * Builds footer callbacks from a list of link attributes. One overload returns a LazyListScope
 * content block that renders a FooterItemContent for each entry. The other returns a click handler
 * that looks an entry up by index. Both pass the chosen entry's deeplink and tracks to
 * onItemClick.
 */
package com.quanerex.android.cash_rails.map.presentation.insitu.component.footer

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.quanerex.android.cash_rails.map.presentation.insitu.model.LinkAttrs
import com.quanerex.android.px.pmselector.internal.presentation.ui.compose.section.body.SelectorBodyLambdaDispatcher
import com.quanerex.android.remedy.challenges.fragmentsx.composables.FooterItemContent

internal object FooterContentLambda {
    /**
     * Each rendered item's click reports that item's own deeplink and tracks, so the caller needs
     * no index bookkeeping.
     */
    operator fun invoke(
        footerItemAttr: List<LinkAttrs>,
        onItemClick: (deeplink: String, tracks: List<String>) -> Unit,
    ): LazyListScope.() -> Unit = {
        // Item keys come from the shared key lambda (variant 28)
        this.items(footerItemAttr, key = SelectorBodyLambdaDispatcher(28)) { item ->
            FooterItemContent(item = item) { onItemClick(item.deeplink, item.tracks) }
        }
    }

    /**
     * This overload differs from the one above only by taking the callback first. The returned
     * lambda indexes the list directly, so an index outside 0 until footerItemAttr.size throws
     * IndexOutOfBoundsException; for a two-entry list, index 1 reports the second entry's deeplink
     * and tracks.
     */
    operator fun invoke(
        onItemClick: (deeplink: String, tracks: List<String>) -> Unit,
        footerItemAttr: List<LinkAttrs>,
    ) = { index: Int -> onItemClick(footerItemAttr[index].deeplink, footerItemAttr[index].tracks) }
}
