package com.quanerex.android.mp_search.search.screen

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.k
import androidx.compose.ui.m
import com.google.android.gms.internal.mlkit_common.b0

/**
 * Holds the arguments needed to call SearchBarButton again with the same values.
 */
@Suppress("NOTHING_TO_INLINE")
internal class SearchBarButtonContentLambda(
    private val icon: String?,
    private val accessibilityText: String?,
    private val modifier: m,
    private val onBackPressedDispatcher: OnBackPressedDispatcher,
    private val changed: Int,
    private val defaultFlags: Int
) : Function2<k, Int, Unit> {
    override fun invoke(
        composer: k,
        invokeFlags: Int
    ) {
        // changed or 0b0001 always sets bit 0 before b0.t, e.g. 0b0110 becomes 0b0111; invokeFlags
        // is not used.
        SearchBarButton(
            icon,
            accessibilityText,
            modifier,
            onBackPressedDispatcher,
            composer,
            b0.t(changed or 0b0001),
            defaultFlags
        )
    }
}
