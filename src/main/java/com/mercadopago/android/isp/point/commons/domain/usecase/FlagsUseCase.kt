/*
 * Holds a TerminalRepository as flagsRepository and adds no behavior of its own.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase

import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository

class FlagsUseCase(val flagsRepository: TerminalRepository)
