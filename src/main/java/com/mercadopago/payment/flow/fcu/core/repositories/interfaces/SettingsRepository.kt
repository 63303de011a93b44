package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The seller's payment settings (installments, interest in charge, fees), as resolved from the container.
 */
interface SettingsRepository
