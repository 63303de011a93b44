/*
 * Describes one tracked error: whether it is a screen or navigation error, who it is attributed
 * to, its error id, an optional label and a data map.
 */
package com.quanerex.android.singleplayer.billpayments.tracking

class ErrorEvent @JvmOverloads constructor(
    context: String,
    val style: Style,
    val attributableTo: String,
    val label: String? = null,
    val id: String = "bill_payments_generic_error",
    var data: Map<String, Any>?
) {

    /**
     * Built from the constructor context, so context "checkout" gives
     * "/bill_payments/checkout/error".
     */
    val errorPath = "/bill_payments/$context/error"

    /**
     * Collects optional response details that are later flattened into the event's data map.
     */
    class ErrorBuilder{
        var statusCode : Int? = null
        var message : String? = null
        var url : String? = null
        var body : String? = null
    }

    sealed class Style(val name: String) {
        object Screen: Style("screen")
        object Navigation: Style("navigation")
    }
}
