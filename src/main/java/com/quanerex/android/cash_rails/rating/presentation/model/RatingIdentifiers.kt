/*
 * Holds the same identifiers without the callbacks; as a plain class, two instances are equal only
 * by reference.
 */
package com.quanerex.android.cash_rails.rating.presentation.model

class RatingIdentifiers(
    val placeId: String,
    val flowId: String,
    val activityId: String?,
    val notificationId: String?,
    val placeName: String?,
)
