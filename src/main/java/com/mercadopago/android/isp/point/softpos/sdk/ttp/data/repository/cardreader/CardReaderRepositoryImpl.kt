/*
 * Provides the card reader repository by implementing CardReaderRepository while handing every
 * MpocRepository member to an MpocRepositoryImpl built from the same five constructor arguments.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.data.repository.cardreader

import android.app.Application
import com.quanerex.android.mpoc.core.MpocCoroutineScope
import com.quanerex.android.mpoc.datasource.MpocRemoteDataSource
import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.MpocRepository
import com.mercadopago.android.isp.point.softpos.sdk.commons.data.repository.MpocRepositoryImpl
import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSourceFactory
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Only terminalProvider is kept as a property here; the delegate is created once per instance, so
 * its state lives as long as this object.
 */
@Suppress("TooManyFunctions")
class CardReaderRepositoryImpl(
    application: Application,
    private val terminalProvider: MpocRemoteDataSource,
    scope: MpocCoroutineScope,
    dispatcher: CoroutineDispatcher,
    dataSource: AdviceDataSourceFactory
) :
    CardReaderRepository, MpocRepository by MpocRepositoryImpl(
        application,
        terminalProvider,
        scope,
        dispatcher,
        dataSource
    )
