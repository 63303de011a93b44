/*
 * Holds one mutable, nullable string shared across the process through the companion object.
 */
package com.mercadopago.android.digital_accounts_components.utils

class SharedConstants {
    companion object {
        var value: String? = null
    }
}
