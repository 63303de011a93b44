/*
 * Effect asking the error screen to open the clicked action's link.
 */
package com.quanerex.android.instore.presentation.viewmodels.error

internal data class NavigateToDeepLink(val link: String) : InstoreErrorState
