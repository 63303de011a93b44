package com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A seller's store with its points of sale, as the stores API returns it (snake-case JSON) and
 * the app keeps it inside the saved PosResponse.
 */
@Parcelize
data class Store(
    var id: Long = 0,
    var userId: Long = 0,
    var description: String? = null,
    var businessHours: String? = null,
    var dateCreation: Date? = null,
    var location: PosLocation? = null,
    var pos: ArrayList<PointOfSale> = arrayListOf(),
    @SerializedName("pos_management_enabled")
    var isPosManagementEnabled: Boolean = false,
    @SerializedName("cash_management_enabled")
    var isCashManagementEnabled: Boolean = false,
    @SerializedName("software_enabled")
    var isSoftwareEnabled: Boolean = false,
    var tags: ArrayList<String>? = null
) : Parcelable {

    /**
     * True when one of the tags is exactly "unverified_location"; no tags counts as verified.
     */
    val isUnverifiedStore: Boolean
        get() = tags?.contains(UNVERIFIED_LOCATION_TAG) == true

    private companion object {
        const val UNVERIFIED_LOCATION_TAG = "unverified_location"
    }
}
