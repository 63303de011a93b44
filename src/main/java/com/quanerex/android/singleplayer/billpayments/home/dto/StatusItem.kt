/*
 * Holds an optional status and style string and can be Java-serialized.
 */
package com.quanerex.android.singleplayer.billpayments.home.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@StabilityInferred(parameters = 1)
@Model
class StatusItem(
    val status: String?,
    val style: String?
) : Serializable {

    companion object {
        /**
         * A fixed value keeps serialized instances readable while the field layout stays
         * unchanged.
         */
        private const val serialVersionUID: Long = 87345303790350708L
    }
}
