/*
 * Picks the PaymentProvider for the device from the site id and platform in the client
 * configuration. The conditions are checked in a fixed order and the first match wins.
 * Configuration is read through a PaymentProviderFactory built from the locator and the
 * ClientInformationRepository.
 */
package com.mercadopago.selling.unifiedpaymentv2.di

import com.google.android.gms.internal.mlkit_vision_common.q9
import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.clientinformation.ClientInformationPresenter
import com.mercadopago.selling.clientinformation.ClientInformationRepository
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.unifiedpaymentv2.data.factory.PaymentProviderFactory
import com.mercadopago.selling.unifiedpaymentv2.data.mapper.PaymentInstallmentMapper
import com.mercadopago.selling.unifiedpaymentv2.data.provider.DefaultPaymentProvider
import com.mercadopago.selling.unifiedpaymentv2.data.provider.MlbPaymentProvider
import com.mercadopago.selling.unifiedpaymentv2.data.provider.MlmPaymentProvider
import com.mercadopago.selling.unifiedpaymentv2.data.provider.PaymentProvider
import com.mercadopago.selling.unifiedpaymentv2.data.provider.SmartPosPaymentProvider

internal object UnifiedPaymentV2ModuleLoad17 : () -> PaymentProvider {
    override fun invoke(): PaymentProvider {
        val locator = ServiceLocator
        val factory = PaymentProviderFactory(locator, locator.get(ClientInformationRepository::class.java))
        // Requires that the registered ClientInformationRepository is a
        // ClientInformationPresenter; otherwise the cast throws ClassCastException before any
        // provider is chosen.
        val configuration = (factory.clientInformation as ClientInformationPresenter).getConfiguration()
        val platform = configuration.platform
        val isSmartPos = platform == SellingFrameworkPlatform.SMART_POS
        val siteId = configuration.siteId
        // The provider depends on the site and on whether the device is a smart POS.
        return if (q9.k(siteId) && isSmartPos) {
            // Smart POS and MLB providers take a PaymentInstallmentMapper, the type
            // UnifiedPaymentV2ModuleLoad19 builds.
            SmartPosPaymentProvider((factory.locator as ServiceLocator).get(PaymentInstallmentMapper::class.java))
        } else if (siteId == SiteId.MLB) {
            MlbPaymentProvider((factory.locator as ServiceLocator).get(PaymentInstallmentMapper::class.java))
        } else if (siteId == SiteId.MLM && isSmartPos) {
            MlmPaymentProvider()
        } else {
            DefaultPaymentProvider()
        }
    }
}
