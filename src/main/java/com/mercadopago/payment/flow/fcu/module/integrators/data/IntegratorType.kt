package com.mercadopago.payment.flow.fcu.module.integrators.data

/**
 * The kind of integrator, sent as "integrator_type"; it picks the factory that reads the data.
 */
enum class IntegratorType(val type: String) {
    COMMON_TYPE("common"),
    ISTANBUL_TYPE("istanbul"),
    PDV_TYPE("pdv"),
    MAIN_APP_TYPE("main_app");

    companion object {
        /** The type whose [type] is [value], ignoring case; null when none is. */
        @JvmStatic
        fun fromString(value: String?): IntegratorType? = entries.firstOrNull { it.type.equals(value, ignoreCase = true) }
    }
}
