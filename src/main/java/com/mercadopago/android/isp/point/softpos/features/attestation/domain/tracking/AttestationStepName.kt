/*
 * Enumerates three attestation step names, in the order they are declared.
 */
package com.mercadopago.android.isp.point.softpos.features.attestation.domain.tracking

enum class AttestationStepName {
    TERMINAL_INIT,
    SESSION_INIT,
    TRANSACTION_READY
}
