/*
 * Carries the inputs of a payment as one immutable value: framework configuration, payment method
 * and ids, the facade payment input, signature and card-type options, and the first payment system
 * holder.
 */
package com.quanerex.android.instore.selling.facade.domain.model.unifiedpayment

import com.mercadopago.selling.core.domain.model.PaymentSystemHolder
import com.mercadopago.selling.data.configuration.domain.model.ConfigurationModelMarker
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkConfiguration
import com.mercadopago.selling.data.domain.model.IntegrationFieldsModel
import com.mercadopago.selling.data.domain.model.PaymentIdsModel
import com.mercadopago.selling.data.domain.model.PaymentMethodModel
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.data.facade.FacadePaymentInput

/**
 * Only deviceInfoProvider, cardType and integrationFieldsModel accept null; isJsonSyncEnabled
 * defaults to false and integrationFieldsModel to null, so callers may omit those two trailing
 * arguments.
 */
data class PaymentInputModel(
    val configuration: SellingFrameworkConfiguration,
    val deviceInfoProvider: ConfigurationModelMarker?,
    val paymentMethodModel: PaymentMethodModel,
    val paymentIdsModel: PaymentIdsModel,
    val facadePaymentInput: FacadePaymentInput,
    val requestSignature: Boolean,
    val cardType: CardType?,
    val firstPaymentSystemProvider: PaymentSystemHolder,
    val isJsonSyncEnabled: Boolean = false,
    val integrationFieldsModel: IntegrationFieldsModel? = null)
