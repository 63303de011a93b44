/*
 * Builds a new MpocLocalDataSource from the module's context each time it is invoked.
 */
package com.mercadopago.android.isp.mpoc.mpp.di

import com.quanerex.android.mpoc.datasource.MpocLocalDataSource

internal class MpocLocalDataSourceProvider(private val module: MppModule) : () -> MpocLocalDataSource {
    override fun invoke(): MpocLocalDataSource {
        return MpocLocalDataSource(module.context)
    }
}
