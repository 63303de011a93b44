package com.mercadopago.payment.flow.fcu.core.helpers

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.UserRepo
import com.mercadopago.payment.flow.fcu.core.utils.tracker.posseller.PosSellerTracker2
import com.mercadopago.payment.flow.fcu.engine.repositories.FlowStateRepository

/**
 * The payment screens' [HelperCallback]: the flow state, the pos-seller tracker and the flow
 * repository (the [UserRepo] binding) that the do-payment and identification presenters are
 * handed together.
 */
class CoreHelper(
    val flowStateRepository: FlowStateRepository,
    val posSellerTracker: PosSellerTracker2,
    val flowRepository: UserRepo
) : HelperCallback
