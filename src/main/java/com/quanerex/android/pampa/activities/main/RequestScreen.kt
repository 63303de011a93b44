/*
 * Fetches the screen for pampaData, first passing a loading value to screenResult.j. A success is
 * rewrapped and passed to screenResult.j, a screen result goes to showScreen, and any other result
 * is ignored.
 */
package com.quanerex.android.pampa.activities.main

import com.quanerex.android.pampa.data.PampaResultLoading
import com.quanerex.android.pampa.data.PampaResultScreen
import com.quanerex.android.pampa.data.PampaResultSuccess

internal suspend fun PampaMainViewModel.requestScreen() {
    screenResult.j(PampaResultLoading())

    val result = repository.fetchScreen(pampaData)

    when (result) {
        is PampaResultSuccess -> {
            screenResult.j(
                PampaResultSuccess(result.data)
            )
        }
        is PampaResultScreen -> {
            showScreen(result.data)
        }
        else -> Unit
    }
}
