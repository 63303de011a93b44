/*
 * Returns the value of a Lazy delegate from a suspend function, so the wrapped service is created
 * on first access.
 */
package com.mercadopago.android.isp.softpos.tte.di.utils

import kotlin.Lazy

suspend fun <T> buildAsyncServiceBlock(
    serviceDelegate: Lazy<T>
): T {
    return serviceDelegate.value
}
