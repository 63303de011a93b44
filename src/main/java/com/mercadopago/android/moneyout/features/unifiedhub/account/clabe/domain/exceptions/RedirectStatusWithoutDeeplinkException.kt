/*
 * Exception subclass that takes no arguments and always carries a fixed message.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.clabe.domain.exceptions

class RedirectStatusWithoutDeeplinkException(
) : Exception(
    "Redirect status without deeplink"
)
