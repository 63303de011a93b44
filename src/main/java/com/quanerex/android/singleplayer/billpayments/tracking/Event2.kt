/*
 * Holds one tracking event: its action path, category, optional label and data map.
 */
package com.quanerex.android.singleplayer.billpayments.tracking

data class Event2 @JvmOverloads constructor(
    val action: String,
    val category: String,
    val label: String? = null,
    val data: Map<String, Any>?
) {
    /**
     * Prints under the name Event rather than Event2.
     */
    override fun toString(): String =
        "Event(action=$action, category=$category, label=$label, data=$data)"
}
