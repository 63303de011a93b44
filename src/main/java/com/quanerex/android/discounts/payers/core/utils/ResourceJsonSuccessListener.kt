/*
 * Passes the received JSON string unchanged to the onSuccess callback.
 */
package com.quanerex.android.discounts.payers.core.utils

internal class ResourceJsonSuccessListener(private val onSuccess: (value: String) -> Unit) : (String) -> Unit {
    override fun invoke(json: String) {
        onSuccess.invoke(json)
    }
}
