/*
 * Carries a row's tracking id and event data map as a Serializable value that @Keep protects from
 * code shrinking.
 */
package com.quanerex.android.instore_ui_components.core.row.tracking

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class RowTracking(val eventData: Map<String, Any>, val trackingId: String) : Serializable {
    companion object {
        private const val serialVersionUID = 5550209236409614639L
    }
}
