package com.quanerex.android.dami_ui_components.utils

/**
 * The same marker annotation as the one in digital_accounts_components: this package's name for
 * it.
 */
typealias Generated = com.mercadopago.android.digital_accounts_components.utils.Generated
