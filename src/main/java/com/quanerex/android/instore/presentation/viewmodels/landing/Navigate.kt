package com.quanerex.android.instore.presentation.viewmodels.landing

/** Emitted when the system should perform a deeplink navigation. */
data class Navigate(val deepLink: String, val keepOnStack: Boolean = true) : LandingState
