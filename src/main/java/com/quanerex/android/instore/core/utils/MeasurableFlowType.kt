/*
 * Measured flow kinds, each tagged "app" or "event" in melidataType.
 */
package com.quanerex.android.instore.core.utils

enum class MeasurableFlowType(val melidataType: String) {
    SCANNER("app"),
    DISCOVERY("app"),
    RESOLVE("app"),
    CALCULATOR_CONTINUE_ACTION("event"),
    CHECKOUT("app"),
    PAYMENT("app");

    /**
     * Lowercases the constant name, so CALCULATOR_CONTINUE_ACTION prints as
     * "calculator_continue_action".
     */
    override fun toString(): String {
        return name.lowercase()
    }
}
