package com.mercadopago.android.isp.point.mpoc.tte.model

/**
 * Result status returned to the integrator in the result's "status" extra (by name).
 */
enum class Status {
    SUCCESS,
    FAILED
}
