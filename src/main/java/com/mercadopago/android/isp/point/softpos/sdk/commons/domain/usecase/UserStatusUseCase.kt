/*
 * Holds a DomainRepository privately; no member reads or exposes it.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase

import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository

class UserStatusUseCase(private val userStatusRepository: DomainRepository)
