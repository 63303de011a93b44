package com.mercadopago.payment.flow.fcu.module.integrators.data

/**
 * Where integrator data came from: a link (an app's deep link) or a notification (sent through
 * the API). EMPTY_SOURCE stands for "not given"; value is the number the integrators send as
 * "source".
 */
enum class IntegratorSource(val value: Int) {
    EMPTY_SOURCE(-1),
    SOURCE_LINK(0),
    SOURCE_NOTIFICATION(1);

    companion object {
        /** The link source, as the deep-link handling names it. */
        @JvmField
        val DEEPLINK = SOURCE_LINK

        @JvmField
        val APP_DEEPLINK = SOURCE_LINK

        /** The notification source, as the push and API handling name it. */
        @JvmField
        val NOTIFICATION = SOURCE_NOTIFICATION

        @JvmField
        val API = SOURCE_NOTIFICATION

        /** The source sent as [value]; EMPTY_SOURCE for an unknown number. */
        @JvmStatic
        fun fromInt(value: Int): IntegratorSource = entries.firstOrNull { it.value == value } ?: EMPTY_SOURCE
    }
}
