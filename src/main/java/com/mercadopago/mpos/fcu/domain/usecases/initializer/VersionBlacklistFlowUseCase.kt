/*
 * Holds a UserRepo and a VersionRepository as private constructor properties and declares no
 * methods beyond its constructor.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.mpos.fcu.domain.repositories.VersionRepository
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

class VersionBlacklistFlowUseCase(
    private val flowRepository: UserRepo,
    private val versionBlacklistRepository: VersionRepository
) {
}
