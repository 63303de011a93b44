/*
 * Builds the PaymentViewStateMapper from seven collaborators, each resolved from ServiceLocator
 * into a local, top to bottom, before the constructor runs. Among them is the PaymentProvider, the
 * type whose selection UnifiedPaymentV2ModuleLoad17 performs from the client configuration.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.mercadopago.selling.data.plugin.ptmtrack.mapper.PtmTrackMapper
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentDetailMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentErrorResponseMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentRequestMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentResponseMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentTrackMapper
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentViewStateMapper
import com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentProvider

internal object UnifiedPaymentV2ModuleLoad18 : () -> PaymentViewStateMapper {
    override fun invoke(): PaymentViewStateMapper {
        val requestMapper = ServiceLocator.get(PaymentRequestMapper::class.java)
        val responseMapper = ServiceLocator.get(PaymentResponseMapper::class.java)
        val errorResponseMapper = ServiceLocator.get(PaymentErrorResponseMapper::class.java)
        // PtmTrackMapper comes from the ptmtrack plugin package, not from this module's own
        // mappers.
        val ptmTrackMapper = ServiceLocator.get(PtmTrackMapper::class.java)
        val detailMapper = ServiceLocator.get(PaymentDetailMapper::class.java)
        val trackMapper = ServiceLocator.get(PaymentTrackMapper::class.java)
        val provider = ServiceLocator.get(PaymentProvider::class.java)
        // The constructor is positional: provider goes sixth and trackMapper seventh, unlike the
        // order the locals are resolved in. Keep this argument list aligned with
        // PaymentViewStateMapper's parameters.
        return PaymentViewStateMapper(
            requestMapper,
            responseMapper,
            errorResponseMapper,
            ptmTrackMapper,
            detailMapper,
            provider,
            trackMapper,
        )
    }
}
