/*
 * Supplies a fixed error text, on demand, for failed JSON string reads.
 */
package com.quanerex.android.app_monitoring.sessionreplay.internal.utils

internal object GetStringFromJsonErrorMessage : () -> String {

    override fun invoke(): String = "Error getting string property from json"
}
