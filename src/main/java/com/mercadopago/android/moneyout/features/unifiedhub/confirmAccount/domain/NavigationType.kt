/*
 * Names the navigation kinds ConfirmAccountItem can carry, DEEPLINK by default.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.confirmAccount.domain

enum class NavigationType {
    DEEPLINK,
    CALLBACK;

    companion object
}
