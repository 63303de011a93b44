/*
 * Presentation status with the same exception and error code fields as the accounts error status.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status

internal data class OnGetFormErrorScreen(
    val exception: Exception,
    val errorCodeNumber: Int
) : PresentationStatus
