/*
 * Supplies a fixed error text, on demand, for failed JSON deserialization.
 */
package com.quanerex.android.app_monitoring.sessionreplay.internal.utils

internal object JsonDeserializeErrorMessage : () -> String {

    override fun invoke(): String = "Error deserializing json object"
}
