/*
 * Event to open add-card by deeplink; keepOnStack defaults to false.
 */
package com.quanerex.android.instore.presentation.viewmodels.waiting

internal data class NavigateAddCard(val deepLink: String, val keepOnStack: Boolean = false) : WaitingEvent
