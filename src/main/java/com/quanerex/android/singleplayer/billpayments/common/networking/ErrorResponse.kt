/*
 * Carries a serialisable record of one failed request, with url and errorValue required;
 * @JvmOverloads lets Java callers drop defaulted arguments from the end.
 */
package com.quanerex.android.singleplayer.billpayments.common.networking

import java.io.Serializable

data class ErrorResponse @JvmOverloads constructor(
    val url: String,
    val errorMessage: String? = null,
    val code: Int? = null,
    val body: String? = null,
    val errorValue: String,
    val teamId: String? = null,
    val throwable: Throwable? = null,
    val customData: Map<String, String>? = null
) : Serializable {
    @Suppress("CompanionObjectInExtension")
    internal companion object {

        /**
         * Pinned so that serialized instances stay readable after compatible class changes.
         */
        private const val serialVersionUID = 87453705750350254L
    }
}
