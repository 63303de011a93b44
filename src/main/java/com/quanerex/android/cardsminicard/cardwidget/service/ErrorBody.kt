/*
 * Holds the optional title decoded from an error response body.
 */
package com.quanerex.android.cardsminicard.cardwidget.service

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class ErrorBody(
    val title: String? = null
)
