/*
 * Declares a use case that only keeps a SoftposFlowRepository and has no methods here.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.usecase

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.repository.softposflow.SoftposFlowRepository

class SetSoftposFlowUseCase(private val softposFlowRepository: SoftposFlowRepository)
