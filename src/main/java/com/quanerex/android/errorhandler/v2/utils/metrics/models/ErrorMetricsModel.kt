package com.quanerex.android.errorhandler.v2.utils.metrics.models

import com.quanerex.android.errorhandler.v2.core.model.ScreenTrack

/**
 * One error metric as it is tracked: the error's team, code id, HTTP status, number and visual
 * type, the screen track data, the application and screen it happened on, the tracked path, and
 * the detail and inferred request ids ("not_apply" when there are none).
 */
data class ErrorMetricsModel(
    val team: String?,
    val id: String?,
    val errorCode: String,
    val number: String,
    val visualType: String,
    val screenTrack: ScreenTrack,
    val furyApplicationId: String,
    val screen: String?,
    val path: String,
    val detail: String,
    val inferredRequestIds: String,
)
