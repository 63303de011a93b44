/*
 * Holds optional padding for the four sides of a widget; each side is null when the response
 * leaves it out.
 */
package com.quanerex.android.wallet.home.api.multiwidget.widget.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class WidgetPaddingResponse(
    val top: Float? = null,
    val bottom: Float? = null,
    val left: Float? = null,
    val right: Float? = null,
)
