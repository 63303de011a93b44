/*
 * Five plain constants, ONBOARDING through POST_TOKENIZATION, carrying no data or behavior.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.process

enum class ProcessType {
    ONBOARDING,
    DF_DEVICE,
    ATTESTATION,
    TOKENIZATION,
    POST_TOKENIZATION
}
