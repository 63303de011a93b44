package com.mercadopago.payment.flow.fcu.core.repositories.impls

/**
 * The seller's payment settings (installments, interest in charge, payment attempt) kept in the
 * flow's data source: PaymentRepositoryImpl, under the name the settings callers use.
 */
typealias PaymentSettingsRepositoryImpl = PaymentRepositoryImpl
