package com.quanerex.android.dami_ui_components.commons

/**
 * The one-shot event wrapper of digital_accounts_components: this package's name for it.
 */
typealias ConsumableEvent<T> = com.mercadopago.android.digital_accounts_components.commons.ConsumableEvent<T>
