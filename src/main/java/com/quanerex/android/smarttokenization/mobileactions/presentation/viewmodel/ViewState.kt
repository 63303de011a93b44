package com.quanerex.android.smarttokenization.mobileactions.presentation.viewmodel

/**
 * Both texts are non-null, so absent text needs an empty string.
 */
data class ViewState(
    val title: String,
    val subtitle: String,
)
