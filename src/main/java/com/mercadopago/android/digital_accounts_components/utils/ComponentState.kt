package com.mercadopago.android.digital_accounts_components.utils

/**
 * The state a form field shows: usable, in error (still editable), or disabled.
 */
enum class ComponentState {
    ENABLED,
    ERROR,
    DISABLED
}
