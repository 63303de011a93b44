/*
 * Keeps a TerminalRepository, supplied at construction, as a public property; declares no other
 * members.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.android.isp.point.commons.domain.repository.TerminalRepository

class FlagsInitUseCase(
    val flagsRepository: TerminalRepository,
) {

}
