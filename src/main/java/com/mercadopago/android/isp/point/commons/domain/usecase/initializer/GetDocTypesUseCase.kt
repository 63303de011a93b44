/*
 * Holds a private LogRepo and declares no methods that use it.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo

class GetDocTypesUseCase(private val siteRepository: LogRepo)
