/*
 * Throwable whose only property is the message, so data-class equality compares messages.
 */
package com.mercadopago.wallet.navigation.main.common

data class UriIsNullWithBottomBarEnabledException(
    override val message: String?
) : Throwable()
