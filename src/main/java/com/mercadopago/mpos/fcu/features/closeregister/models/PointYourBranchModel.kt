/*
 * Specializes OptinStoreModel only by the prompt text it supplies. Every constructor argument is
 * forwarded unchanged to the superclass, so store loading and store creation behave as in the
 * parent.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import android.content.Context
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.mpos.fcu.features.closeregister.CloseRegisterSessionHolder
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

class PointYourBranchModel(
    context: Context,
    posUseCase: PosUseCase,
    posRepository: SettingsRepo,
    flowRepository: UserRepo,
    closeRegisterUrls: CloseRegisterSessionHolder,
) : OptinStoreModel(
    context,
    posUseCase,
    posRepository,
    flowRepository,
    closeRegisterUrls) {

    /**
     * A constructor parameter without val cannot be read from methods, so the context is kept in a
     * private property for getPromptText.
     */
    private val context = context;
    /**
     * The resource is resolved on every call, so the text follows the context's current resources.
     */
    override fun getPromptText(): String {
        return context.getString(FcuStringIds.point_your_branch)
    }
}
