/*
 * Two ways an item navigates: by deeplink or by callback.
 */
package com.mercadopago.android.digital_accounts_components.confirm_account.domain

enum class NavigationType {
    DEEPLINK,
    CALLBACK;

    companion object {}
}
