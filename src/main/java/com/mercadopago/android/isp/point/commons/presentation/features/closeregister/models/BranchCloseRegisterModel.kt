/*
 * A close-register screen model that uses every behaviour of CloseRegisterModel2 and changes only
 * the title, showing the branch label instead of the default store label. Its isStoreModel is
 * inherited, so it reports false, unlike BranchCloseRegisterStoreModel.
 */
package com.mercadopago.android.isp.point.commons.presentation.features.closeregister.models

import android.content.Context
import com.mercadopago.android.isp.point.commons.domain.usecase.pos.PosUseCase
import com.mercadopago.android.isp.point.commons.domain.usecase.preinit.GetPreInitUseCase
import com.mercadopago.android.isp.point.commons.presentation.features.closeregister.CloseRegisterHelpUrl
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

internal class BranchCloseRegisterModel(private val context: Context,
                                        posUseCase: PosUseCase,
                                        getPreInitUseCase: GetPreInitUseCase,
                                        posRepository: SettingsRepo,
                                        flowRepository: UserRepo,
                                        urls: CloseRegisterHelpUrl)
    : CloseRegisterModel2(context, posUseCase, getPreInitUseCase, posRepository, flowRepository, urls) {

    /**
     * Reads the localized text through the context kept here, which is also passed to the base
     * class.
     */
    override fun title(): String = context.getString(FcuStringIds.point_your_branch)
}
