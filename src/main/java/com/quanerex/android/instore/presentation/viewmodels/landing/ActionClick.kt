/*
 * Intent sent to the landing ViewModel when a user clicks an action.
 */
package com.quanerex.android.instore.presentation.viewmodels.landing

data class ActionClick(val action: ISLandingAction) : LandingIntent
