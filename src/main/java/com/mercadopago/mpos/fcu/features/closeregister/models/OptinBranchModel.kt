/*
 * Reuses the store opt-in model for branches, passing every constructor argument straight through
 * and changing only the prompt text.
 */
package com.mercadopago.mpos.fcu.features.closeregister.models

import android.content.Context
import com.mercadopago.mpos.fcu.domain.usecases.pos.PosUseCase
import com.mercadopago.mpos.fcu.features.closeregister.CloseRegisterSessionHolder
import com.mercadopago.payment.flow.fcu.FcuStringIds
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.SettingsRepo
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

class OptinBranchModel(
   context: Context,
   posUseCase: PosUseCase,
   posRepository: SettingsRepo,
   flowRepository: UserRepo,
   closeRegisterUrls: CloseRegisterSessionHolder

) : OptinStoreModel(
   context,
   posUseCase,
   posRepository,
   flowRepository,
   closeRegisterUrls
) {
   /**
    * Resolved through the inherited context property, so it uses whatever context the base class
    * holds.
    */
   override fun getPromptText(): String = context.getString(FcuStringIds.point_your_branch)
}
