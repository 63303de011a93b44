/*
 * A RuntimeException with the fixed message "Discounts request failed" that can wrap a cause; the
 * no-argument form leaves the cause null.
 */
package com.quanerex.android.instore_ui_components.core.exceptions

class DiscountsCenterException : RuntimeException {
    constructor() : super("Discounts request failed")
    constructor(cause: Throwable?) : super("Discounts request failed", cause)

    companion object {
        private const val serialVersionUID = 1L
    }
}
