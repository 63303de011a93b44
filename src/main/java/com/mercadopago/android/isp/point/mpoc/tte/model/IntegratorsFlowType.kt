package com.mercadopago.android.isp.point.mpoc.tte.model

/**
 * The integrator's flow that started tap-to-everything.
 */
enum class IntegratorsFlowType {
    TOKENIZE_OPEN_LOOP,
    ADD_CARD,
    VERIFY_CARD
}
