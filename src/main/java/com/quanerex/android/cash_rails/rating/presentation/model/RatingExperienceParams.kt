/*
 * Bundles the identifiers of a rating experience with its variant and three callbacks: show takes
 * a string, hide takes nothing, and dismiss takes a Throwable.
 */
package com.quanerex.android.cash_rails.rating.presentation.model

data class RatingExperienceParams(
    val placeId: String,
    val flowId: String,
    val activityId: String?,
    val notificationId: String?,
    val placeName: String?,
    val type: ExperienceType,
    val onShowEvent: (String) -> Unit,
    val onHideEvent: () -> Unit,
    val onDismissEvent: (Throwable) -> Unit,
)
