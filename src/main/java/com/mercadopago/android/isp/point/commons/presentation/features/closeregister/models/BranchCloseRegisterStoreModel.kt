/*
 * The branch variant of the close-register model that the base class treats as a store model. It
 * overrides two members. It forces isStoreModel to true, because the base check only matches
 * StoreCloseRegisterModel. It also uses the same branch title as BranchCloseRegisterModel.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import android.content.Context
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.preinit.GetPreInitUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CloseRegisterHelpUrl
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

internal class BranchCloseRegisterStoreModel(private val context: Context,
                                             posUseCase: PosUseCase,
                                             getPreInitUseCase: GetPreInitUseCase,
                                             posRepository: SettingsRepo,
                                             flowRepository: UserRepo,
                                             urls: CloseRegisterHelpUrl)
    : CloseRegisterModel2(context, posUseCase, getPreInitUseCase, posRepository, flowRepository, urls) {

    /**
     * Without this override, the base check `this is StoreCloseRegisterModel` would return false
     * for this class.
     */
    override fun isStoreModel() = true

    /**
     * This is the same string as BranchCloseRegisterModel, so the two branch variants differ only
     * in isStoreModel.
     */
    override fun title(): String = context.getString(FcuStringIds.point_your_branch)
}
