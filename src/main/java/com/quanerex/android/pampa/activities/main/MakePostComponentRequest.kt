/*
 * Posts a component body through the repository with the current pampaData, any stored reauth
 * token, id and device id, and a stored fsuuid. A success is rewrapped and handed to
 * setFormResult, a screen result goes to showScreen, and any other result is dropped.
 */
package com.quanerex.android.pampa.activities.main

import android.content.Context
import com.quanerex.android.pampa.data.PampaResultScreen
import com.quanerex.android.pampa.data.PampaResultSuccess

internal suspend fun PampaMainViewModel.makePostComponentRequest(
    body: Any
) {
    val result = repository.postComponent(
        body, pampaData,
        reauthResultData?.reauthToken,
        reauthResultData?.reauthId,
        reauthResultData?.deviceId,
        if (fsuEnabled == true) {
            repository.localDataSource.context
                .getSharedPreferences("authenticationLib", Context.MODE_PRIVATE)
                .getString("fsuuid", null)
        } else {
            null
        }
    )

    when (result) {
        is PampaResultSuccess -> {
            setFormResult(
                PampaResultSuccess(result.data)
            )
        }
        is PampaResultScreen -> {
            showScreen(result.data)
        }
        else -> Unit
    }
}
