/*
 * Passes pre-init loading straight to PreInitRepository. The terminals list, which may be null,
 * goes through unchanged, and the repository's Result is returned as is.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.preinit

import com.mercadopago.android.isp.point.commons.data.repository.PreInitRepository

internal class GetPreInitUseCase(private val preInitRepository: PreInitRepository) {
    suspend fun getPreInit(terminals: List<*>?): Result<Any?> = preInitRepository.getPreInit(terminals)
}
