/*
 * Holds what a custom error screen shows: a required title and detail, optional image choices, up
 * to two buttons, and an optional callback that receives a Button.
 */
package com.quanerex.android.singleplayer.billpayments.common.errorux

import com.quanerex.android.errorhandler.v2.core.errorux.ErrorImageType
import com.quanerex.android.singleplayer.billpayments.common.dto.Button

data class CustomErrorConfig(
    val title: String,
    val detail: String,
    val customImage: ErrorImageType? = null,
    val customOdrImage: String? = null,
    val primaryAction: Button? = null,
    val secondaryAction: Button? = null,
    val actionButton: ((Button) -> Unit)? = null
)
