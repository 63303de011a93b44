/*
 * Declares the site init use case, constructed with a LogRepo.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.LogRepo

class SiteInitUseCase(siteRepository: LogRepo)
