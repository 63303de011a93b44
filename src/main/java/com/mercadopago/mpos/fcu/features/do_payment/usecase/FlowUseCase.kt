/*
 * Holds an Android Context and a UserRepo as public properties and declares no methods.
 */
package com.mercadopago.mpos.fcu.features.do_payment.usecase

import android.content.Context
import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo

class FlowUseCase(
    val context: Context,
    val flowRepository: UserRepo

) {
}
