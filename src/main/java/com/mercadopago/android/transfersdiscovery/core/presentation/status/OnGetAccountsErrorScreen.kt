/*
 * Presentation status carrying an exception and a numeric error code, both required and non-null.
 */
package com.mercadopago.android.transfersdiscovery.core.presentation.status

internal data class OnGetAccountsErrorScreen(
    val exception: Exception,
    val errorCodeNumber: Int
) : PresentationStatus
