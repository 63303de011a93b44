package com.mercadopago.payment.flow.fcu.core.repositories.interfaces

/**
 * The integrations of the point (who started the payment), as resolved from the container.
 */
interface IntegrationRepository
