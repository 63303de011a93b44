package com.quanerex.android.congrats.model.config

import android.os.Parcelable
import com.quanerex.android.ccapsdui.model.action.Action
import kotlinx.parcelize.Parcelize

/**
 * Runs [action] when the user comes back after the app stayed in background for at least
 * [countdownInSeconds].
 */
@Parcelize
data class RedirectionConfig(
    val countdownInSeconds: Long,
    val action: Action
) : Parcelable
