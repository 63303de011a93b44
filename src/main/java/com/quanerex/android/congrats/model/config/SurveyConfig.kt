package com.quanerex.android.congrats.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A survey intercept offered on the feedback screen after [countdownInSeconds]: the intercept to
 * evaluate ([projectId], [interceptId], [customProperties]) and the floating dialog's texts.
 */
@Parcelize
data class SurveyConfig(
    val projectId: String,
    val interceptId: String,
    val customProperties: Map<String, String>? = null,
    val icon: String? = null,
    val title: String? = null,
    val description: String = "",
    val cta: String? = null,
    val countdownInSeconds: Long = 0
) : Parcelable
