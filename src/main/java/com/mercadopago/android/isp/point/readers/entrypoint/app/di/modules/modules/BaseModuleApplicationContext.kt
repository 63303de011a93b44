/*
 * Provides the Context held by ReadersEntryPoint, read afresh on every call, so later changes to
 * that property show through.
 */
package com.mercadopago.android.isp.point.readers.entrypoint.app.di.modules.modules

import android.content.Context
import com.mercadopago.android.isp.point.readers.entrypoint.ReadersEntryPoint

internal object BaseModuleApplicationContext : () -> Context {
    override fun invoke(): Context {
        return ReadersEntryPoint.applicationContext
    }
}
