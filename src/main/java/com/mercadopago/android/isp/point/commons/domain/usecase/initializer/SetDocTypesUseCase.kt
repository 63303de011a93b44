/*
 * Exposes a LogRepo as siteRepository, which the initializer casts to SiteRepositoryImpl.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo

class SetDocTypesUseCase(val siteRepository: LogRepo) {
}
