package com.mercadopago.payment.flow.fcu.engine.flowEngine

/**
 * What a message from the flow engine's function actions is about: a step of the payment (EMV
 * function, advice, fallback, next step) or the error of one of its requests.
 */
enum class EngineMessageTag {
    DEFINE_NEXT_STEP,
    FNC_EMV_EXECUTE,
    SHOW_FALLBACK,
    PAYMENT_ADVICE,
    PAYMENT_ADVICE_ERROR,
    PAYMENT_ERROR_RETRY,
    ERROR_POS_PAYMENT,
    ERROR_GET_PAYMENT_METHOD,
    ERROR_GET_PAYMENT_METHODS,
    ERROR_POS_TOKENICE_CARD,
    ERROR_PUT_TOKENICE_CARD_RESPONSE,
    ERROR_POST_TOKENICE_CARD_RESPONSE
}
