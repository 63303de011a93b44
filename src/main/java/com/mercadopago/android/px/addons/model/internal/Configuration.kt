package com.mercadopago.android.px.addons.model.internal

/**
 * Configuration of an experiment variant
 */

data class Configuration(val trackingMode: String?) {

    /**
     * tracker modes supported
     */
    enum class TrackingMode {
        CONDITIONAL, NO_CONDITIONAL;

        /**
         * Case is ignored, so "conditional" matches CONDITIONAL; a null trackingMode never
         * matches.
         */
        fun match(trackingMode: String?): Boolean =
            name.equals(trackingMode, true)
    }
}
