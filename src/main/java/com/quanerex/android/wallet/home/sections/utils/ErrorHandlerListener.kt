/*
 * Passes each error reported through a() to errorHandler and drops the key, while b() ignores the
 * delivered Source.
 */
package com.quanerex.android.wallet.home.sections.utils

import okio.Source

internal class ErrorHandlerListener(
    private val errorHandler: (Throwable) -> Unit
) : com.quanerex.android.on.demand.resources.core.listener.a {

    override fun a(key: String, error: Throwable) {
        errorHandler(error)
    }

    override fun b(key: String, icon: Source) {}
}
