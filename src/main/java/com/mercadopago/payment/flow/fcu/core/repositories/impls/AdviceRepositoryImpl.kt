/*
 * Exposes the given AdviceDataSource as a public property under the PaymentRepo type and adds no
 * other behavior.
 */
package com.mercadopago.payment.flow.fcu.core.repositories.impls

import com.mercadopago.payment.flow.fcu.core.datasources.AdviceDataSource
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepo

class AdviceRepositoryImpl(
    val adviceDataSource: AdviceDataSource,
) : PaymentRepo
