/*
 * Wraps a close-register use case for later access. Of the five constructor arguments, only
 * closeRegisterUseCase is stored, as a read-only property; the context is read once during
 * construction, and the rest are not kept.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import android.content.Context
import com.mercadopago.mpos.fcu.domain.usecases.closeregister.CloseRegisterUseCase
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.mpos.fcu.features.closeregister.CloseRegisterSessionHolder
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo

class CloseRegisterUseCaseHolder(
        context: Context,
        posRepository: SettingsRepo,
        closeRegisterUseCase: CloseRegisterUseCase,
        posUseCase: PosUseCase,
        closeRegisterUrls: CloseRegisterSessionHolder
) {
    /**
     * Public val, so callers reach the use case through this holder.
     */
    val closeRegisterUseCase = closeRegisterUseCase

    init {
        // Only checked for null; the application context is not kept
        val applicationContext: Context = context.applicationContext
    }
}
