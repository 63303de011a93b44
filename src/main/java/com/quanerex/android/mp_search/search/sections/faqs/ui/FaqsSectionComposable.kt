/*
 * Keeps the content, loading flag, modifier, both callbacks and the flag values from one
 * FaqsSection call, so invoke can repeat exactly that call against whichever Composer it is given.
 */
package com.quanerex.android.mp_search.search.sections.faqs.ui

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags
import com.quanerex.android.mp_search.search.sections.faqs.data.FaqsSectionContent

// Restarts FaqsSection with the captured arguments on recomposition.
internal class FaqsSectionComposable(private val content: FaqsSectionContent, private val isLoading: Boolean, private val modifier: Modifier, private val onItemClick: ((String, Context, Map<String, Any?>?) -> Unit)?, private val onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)?, private val changed: Int, private val default: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument of invoke plays no part; the stored flags get bit 0x1 forced on and
        // pass through updateChangedFlags, and default is forwarded as captured.
        FaqsSection(content, isLoading, modifier, onItemClick, onItemsVisibilityChanged, composer, updateChangedFlags(this.changed or 0x00000001), default)
    }
}
