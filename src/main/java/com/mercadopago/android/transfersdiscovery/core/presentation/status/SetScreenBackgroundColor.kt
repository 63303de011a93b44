/*
 * Presentation status carrying a background color as an optional string rather than a parsed color
 * value.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status

internal data class SetScreenBackgroundColor(
    val colorString: String?
) : PresentationStatus
