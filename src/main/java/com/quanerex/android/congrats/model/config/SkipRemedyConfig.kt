package com.quanerex.android.congrats.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Present when the remedy screen is to be skipped: the footer's pay action runs right away.
 */
@Parcelize
data class SkipRemedyConfig(
    val reason: String? = null
) : Parcelable
