/*
 * Intent reporting a deep link that failed so it gets tracked.
 */
package com.quanerex.android.instore.presentation.viewmodels.landing

data class NavigationFailed(val deepLink: String, val error: Throwable?) : LandingIntent
