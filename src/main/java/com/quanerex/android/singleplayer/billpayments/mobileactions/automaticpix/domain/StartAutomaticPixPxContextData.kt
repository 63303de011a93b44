/*
 * Holds the in-store order public id and flow that StartAutomaticPixPxCheckoutData carries as its
 * context; unlike that class, both fields are required.
 */
package com.quanerex.android.singleplayer.billpayments.mobileactions.automaticpix.domain

import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Model
@Parcelize
data class StartAutomaticPixPxContextData(
    val inStoreOrderPublicId: String,
    val inStoreFlow: String
) : Serializable, Parcelable {

    companion object {
        private const val serialVersionUID: Long = 5533110221653823716L
    }
}
