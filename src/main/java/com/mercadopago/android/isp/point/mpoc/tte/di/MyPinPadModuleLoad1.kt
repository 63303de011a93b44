/*
 * Supplies an MpocLogger from MppProvider, built from the Context fetched from DependencyInjector
 * each time this is invoked.
 */
package com.mercadopago.android.isp.point.mpoc.tte.di

import android.content.Context
import com.quanerex.android.mpoc.datasource.repository.logger.MpocLogger
import com.mercadopago.android.isp.mpoc.mpp.di.MppProvider
import com.mercadopago.selling.di.impl.DependencyInjector

internal object MyPinPadModuleLoad1 : () -> MpocLogger {
    override fun invoke() = MppProvider.provideLogger(DependencyInjector.get(Context::class.java))
}
