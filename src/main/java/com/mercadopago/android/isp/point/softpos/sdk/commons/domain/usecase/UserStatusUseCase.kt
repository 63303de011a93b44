package com.mercadopago.android.isp.point.softpos.sdk.commons.domain.usecase

import com.mercadopago.android.isp.point.softpos.sdk.commons.domain.repository.DomainRepository

/**
 * Keeps the DomainRepository it was given; SoftposCleaner reads it to reset the stored user flag.
 */
class UserStatusUseCase(val repository: DomainRepository)
