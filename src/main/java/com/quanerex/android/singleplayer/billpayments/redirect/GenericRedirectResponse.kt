/*
 * Holds the nullable type and value read from the opening link's query, which are sent with the
 * redirect request.
 */
package com.quanerex.android.singleplayer.billpayments.redirect

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class GenericRedirectResponse(
    val value: String?,
    val type: String?,
) : Serializable {

    companion object {

        private const val serialVersionUID = 87443303750350252L
    }
}
