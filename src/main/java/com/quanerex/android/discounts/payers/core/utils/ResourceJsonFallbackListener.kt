/*
 * Forwards a resources-provider error to onFallback, replacing a null error with a generic
 * Throwable so that onFallback never receives null.
 */
package com.quanerex.android.discounts.payers.core.utils

internal class ResourceJsonFallbackListener(private val onFallback: (error: Throwable) -> Unit) : (Throwable?) -> Unit {
    override fun invoke(error: Throwable?) {
        onFallback.invoke(error ?: Throwable("Something went wrong with resources provider"))
    }
}
