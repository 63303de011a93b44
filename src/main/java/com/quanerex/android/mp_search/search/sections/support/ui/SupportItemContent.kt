/*
 * Draws one support item through Support unless the composer can skip it, passing the item, the
 * click callback and flags derived from dirty.
 */
package com.quanerex.android.mp_search.search.sections.support.ui

import android.content.Context

import androidx.compose.runtime.Composer

import com.quanerex.android.mp_search.search.uistorage.support.data.Support

internal class SupportItemContent(
    private val support: Support,
    private val onItemClick: ((String, Context, Map<String, Any?>?) -> Unit)?,
    private val dirty: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, value: Int) {
        // Nothing changed: let the composer skip this group
        if ((value and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // For example, dirty 256 shifts to 32, stays 32 after masking with 112, and becomes 40
        // after or 8.
        Support(support, onItemClick, composer, (dirty shr 3 and 112) or 8, 0)
    }
}
