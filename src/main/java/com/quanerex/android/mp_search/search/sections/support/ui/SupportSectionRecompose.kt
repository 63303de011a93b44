/*
 * Calls SupportSection again with the stored content, modifier, callbacks and flags, so the whole
 * support section can be redrawn on a given composer; the incoming value is ignored.
 */
package com.quanerex.android.mp_search.search.sections.support.ui

import android.content.Context

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.quanerex.android.mp_search.search.sections.support.data.SupportSectionContent

internal class SupportSectionRecompose(
    private val content: SupportSectionContent,
    private val modifier: Modifier,
    private val onItemClick: ((String, Context, Map<String, Any?>?) -> Unit)?,
    private val onItemsVisibilityChanged: ((List<Map<String, Any?>>) -> Unit)?,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, value: Int) {
        SupportSection(
            content,
            modifier,
            onItemClick,
            onItemsVisibilityChanged,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
