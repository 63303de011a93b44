/*
 * The plain store variant of the close-register model, which adds nothing to CloseRegisterModel2.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import android.content.Context
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.preinit.GetPreInitUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CloseRegisterHelpUrl
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

/**
 * Its type alone matters. The base isStoreModel returns true for it, and it keeps the default
 * store title.
 */
internal class StoreCloseRegisterModel(context: Context,
                                       posUseCase: PosUseCase,
                                       getPreInitUseCase: GetPreInitUseCase,
                                       posRepository: SettingsRepo,
                                       flowRepository: UserRepo,
                                       urls: CloseRegisterHelpUrl)
    : CloseRegisterModel2(context, posUseCase, getPreInitUseCase, posRepository, flowRepository, urls)
