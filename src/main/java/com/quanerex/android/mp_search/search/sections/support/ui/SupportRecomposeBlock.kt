/*
 * Calls Support again with the stored item, click callback and flags, so the item can be redrawn
 * on a given composer; the value argument is unused.
 */
package com.quanerex.android.mp_search.search.sections.support.ui

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.quanerex.android.mp_search.search.uistorage.support.data.Support

internal class SupportRecomposeBlock(
    private val supportItem: Support,
    private val onClick: ((String, Context, Map<String, Any?>?) -> Unit)?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, value: Int) {
        Support(
            supportItem,
            onClick,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
