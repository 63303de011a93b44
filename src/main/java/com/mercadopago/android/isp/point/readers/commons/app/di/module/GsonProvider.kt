/*
 * Supplies a new Gson instance with default settings on each call.
 */
package com.mercadopago.android.isp.point.readers.commons.app.di.module

import com.google.gson.Gson

internal object GsonProvider : () -> Gson {
    override fun invoke() = Gson()
}
