/*
 * Packages a SearchBarButton call as a value. The icon, accessibility text, modifier, dispatcher
 * and both flag words are fixed when the object is built. Each invoke then re-runs SearchBarButton
 * with those values and the Composer it is given.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Nothing captured here changes between calls, so every invocation draws the same button,
 * differing only by the Composer passed in.
 */
@Suppress("NOTHING_TO_INLINE")
internal class SearchBarButtonContentLambda(
    private val icon: String?,
    private val accessibilityText: String?,
    private val modifier: Modifier,
    private val onBackPressedDispatcher: OnBackPressedDispatcher,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        invokeFlags: Int
    ) {
        // changed or 0b0001 always sets bit 0 before updateChangedFlags, e.g. 0b0110 becomes 0b0111; invokeFlags
        // is not used.
        SearchBarButton(
            icon,
            accessibilityText,
            modifier,
            onBackPressedDispatcher,
            composer,
            updateChangedFlags(changed or 0b0001),
            defaultFlags
        )
    }
}
