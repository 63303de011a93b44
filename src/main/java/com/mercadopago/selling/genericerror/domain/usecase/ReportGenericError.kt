/*
 * Reporting use case that holds its collaborators as private constructor properties: a generic
 * error data source, a friction-tracking use case, PTM update and fetch use cases, a
 * first-payment-system use case and a plugin provider. The class body declares only an empty
 * companion object.
 */
package com.mercadopago.selling.genericerror.domain.usecase

import com.mercadopago.selling.core.domain.usecase.FirstPaymentSystemUseCase
import com.mercadopago.selling.core.domain.usecase.TrackFrictionUseCase
import com.mercadopago.selling.data.util.genericerror.GenericErrorDataSource
import com.mercadopago.selling.pluginframework.domain.provider.PluginProvider
import com.mercadopago.selling.ptm.domain.usecase.PtmFetchUseCase
import com.mercadopago.selling.ptm.domain.usecase.PtmUpdateUseCase

class ReportGenericError(
    private val genericErrorRepository: GenericErrorDataSource,
    private val trackMeliDataFriction: TrackFrictionUseCase,
    private val trackPtmSendEventUseCase: PtmUpdateUseCase,
    private val hasPTMTrack: PtmFetchUseCase,
    private val getPaymentSystemId: FirstPaymentSystemUseCase,
    private val currentPluginProvider: PluginProvider
) {
    companion object
}
