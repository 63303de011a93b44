/*
 * Carries an optional process type for tracking, which defaults to null and can be
 * Java-serialized.
 */
package com.quanerex.android.singleplayer.billpayments.entitysearch.dto

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TracksInformation(
    val processType: String? = null,
) : Serializable {
    companion object {
        /**
         * A fixed `serialVersionUID` keeps previously serialized instances readable after
         * compatible changes to the class.
         */
        private const val serialVersionUID = 8034523764584309422L
    }
}
