/*
 * Presentation status carrying a deeplink string, which may be null.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status

internal data class RedirectDeeplink(
    val deeplink: String?
) : PresentationStatus
