/*
 * Wraps the FaqItem call for one captured Faq as an object a parent can invoke with a Composer;
 * when the composer reports nothing changed it skips, otherwise it renders the item using flags
 * derived from the captured dirty value.
 */
package com.quanerex.android.mp_search.search.sections.faqs.ui

import android.content.Context
import androidx.compose.runtime.Composer
import com.quanerex.android.mp_search.search.sections.faqs.data.Faq

internal class FaqItemContent(private val faq: Faq, private val onItemClick: ((String, Context, Map<String, Any?>?) -> Unit)?, private val dirty: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed since the last composition: skip this group.
        if ((changed and 0x000b) == 0x0002 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        FaqItem(faq, onItemClick, composer, dirty shr 0x0006 and 0x0070 or 0x8, 0)
    }
}
