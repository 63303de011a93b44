/*
 * Calls bringIntoView six times, each after an 80 ms delay, so the sequence spans at least 480 ms.
 */
package com.quanerex.android.mp_home.sections.extracomponents.expandabletext.presentation

import androidx.compose.foundation.relocation.BringIntoViewRequester
import kotlinx.coroutines.delay

internal suspend fun bringIntoViewRepeatedly(bringIntoViewRequester: BringIntoViewRequester) {
    repeat(6) {
        delay(80)
        bringIntoViewRequester.bringIntoView()
    }
}
