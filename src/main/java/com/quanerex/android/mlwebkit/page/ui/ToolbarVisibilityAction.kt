/*
 * When invoked, runs one TopBarUtils translation of the owner's container over durationMs. Mode 0
 * passes toolbarId and config 4, 3, 4; any other mode passes 0 and config 3, 4, 3.
 */
package com.quanerex.android.mlwebkit.page.ui

import android.view.View
import com.quanerex.android.mlwebkit.pagenativeactions.model.TranslationConstraintsConfig

internal class ToolbarVisibilityAction(
    private val owner: BellowToolbarController,
    private val durationMs: Long,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val view = owner.bellowContainer as? View
                val config = TranslationConstraintsConfig(
                    4,
                    3,
                    4
                )
                owner.topBarUtils.animateTranslation(view, owner.toolbarId, config, durationMs)
            }

            else -> {
                // In scrollToPosition this runs only for position 8, and only after the visibility
                // check has already returned for a null container.
                val view = owner.bellowContainer!!
                val config = TranslationConstraintsConfig(
                    3,
                    4,
                    3
                )
                owner.topBarUtils.animateTranslation(view, 0, config, durationMs)
            }
        }
    }
}
