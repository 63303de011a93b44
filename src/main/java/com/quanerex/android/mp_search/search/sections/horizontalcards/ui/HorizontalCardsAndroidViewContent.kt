/*
 * Hosts a list of classic Android card views inside Compose: unless the group can be skipped, it
 * calls AndroidView with a factory that builds a HorizontalCardsView from the captured cards.
 */
package com.quanerex.android.mp_search.search.sections.horizontalcards.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.quanerex.android.horizontal_cards.components.commons.horizontalbase.HorizontalBaseCardView

internal class HorizontalCardsAndroidViewContent(private val modifier: Modifier, private val dirty: Int, private val cardViews: List<HorizontalBaseCardView>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 0x000b) == 0x0002 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // AndroidView calls the factory when it creates its view, and that view is set up with
        // cardViews at that point; only the bits under 0x0070 of the captured dirty value are
        // passed on.
        AndroidView(HorizontalCardsViewFactory(cardViews), modifier, null, composer, dirty and 0x0070, 0x4)
    }
}
