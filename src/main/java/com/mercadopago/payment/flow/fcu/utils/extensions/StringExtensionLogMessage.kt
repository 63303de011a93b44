/*
 * Formats a map entry as "key: value"; a null value renders as null.
 */
package com.mercadopago.payment.flow.fcu.utils.extensions

internal object StringExtensionLogMessage : (Map.Entry<String, *>) -> CharSequence {
    override fun invoke(entry: Map.Entry<String, *>): CharSequence {
        return "${entry.key}: ${entry.value}"
    }
}
