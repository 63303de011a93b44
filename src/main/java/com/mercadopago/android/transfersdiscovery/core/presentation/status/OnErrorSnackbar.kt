/*
 * Presentation status holding an optional snackbar message, a required exception and a numeric
 * error code.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status

internal data class OnErrorSnackbar(
    val message: String?,
    val exception: Exception,
    val errorCodeNumber: Int
) : PresentationStatus
