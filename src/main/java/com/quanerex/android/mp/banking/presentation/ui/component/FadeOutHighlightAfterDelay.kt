/*
 * After a short pause, starts fading out a tab's highlight if that tab is still the settled
 * selection, and records its content as dismissed.
 */
package com.quanerex.android.mp.banking.presentation.ui.component

import androidx.compose.runtime.MutableState
import com.quanerex.android.mp.banking.data.storage.BankingPreferencesStorage
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.roundToInt

private suspend fun fadeOutHighlightAfterDelay(
        index: Int,
        isSettledSelected: Boolean,
        isDismissedInPrefs: Boolean,
        isFadingOut: Boolean,
        selectedTabIndex: Float,
        currentContentId: String?,
        preferencesCache: BankingPreferencesStorage,
        fadingOutHighlights: MutableState<Set<Int>>,
    ) {
        // Skips tabs not settled on, already dismissed, or already fading.
        if (!isSettledSelected || isDismissedInPrefs || isFadingOut) return
        delay(180L)
        // After the delay the position is checked again, for example 1.97 rounds to 2 and lies
        // within 0.05, so tab 2 still counts, but 1.9 does not.
        val stillSelected = selectedTabIndex.roundToInt() == index &&
            abs(selectedTabIndex - selectedTabIndex.roundToInt()) < 0.05f
        if (!stillSelected) return
        // With a null content id the highlight still fades but nothing is saved.
        currentContentId?.let { preferencesCache.markAsDismissed(it) }
        fadingOutHighlights.value = fadingOutHighlights.value + index
    }
