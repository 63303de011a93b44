/*
 * Landing screen state: optional text and icon fields plus the filtered list of clickable actions.
 */
package com.quanerex.android.instore.presentation.viewmodels.landing

data class Content(
    val title: String?,
    val subtitle: String?,
    val message: String?,
    val icon: String?,
    val iconBaseUrl: String?,
    val iconType: String?,
    val iconBig: Boolean,
    val actions: List<ISLandingAction>
) : LandingUiState
