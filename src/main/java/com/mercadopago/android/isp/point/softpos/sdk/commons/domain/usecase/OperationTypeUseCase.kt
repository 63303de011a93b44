/*
 * Holds one OperationType privately; no member reads or exposes it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase

import com.mercadopago.android.isp.point.softpos.sdk.commons.core.engine.OperationType

class OperationTypeUseCase(private val operationType: OperationType)
