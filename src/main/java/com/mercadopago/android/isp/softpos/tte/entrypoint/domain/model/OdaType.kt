package com.mercadopago.android.isp.softpos.tte.entrypoint.domain.model

enum class OdaType {
    FDDA,
    CDA,
    SDA,
    /**
     * NONE means no offline authentication; isDynamic is false for it and SDA.
     */
    NONE;

    /**
     * True for the dynamic offline data authentication types (fDDA and CDA).
     */
    fun isDynamic(): Boolean = this == FDDA || this == CDA
}
