package com.quanerex.android.errorhandler.v2.core.model

import com.quanerex.android.errorhandler.v2.ui.view.FailureScreenSize

/**
 * Compose-specific error data for FailureScreenCompose
 */
data class FailureScreenComposeErrorData(
    val title: String,
    val description: String? = null,
    val errorCode: String? = null,
    val assetResource: AssetResource? = null,
    val illustrationSize: FailureScreenSize? = null,
    val primaryAction: ScreenAction? = null,
    val secondaryAction: ScreenAction? = null,
    var primaryActionText: String? = null,
    var secondaryActionText: String? = null,
    val showErrorCode: Boolean = false,
    val showPill: Boolean = false
)
