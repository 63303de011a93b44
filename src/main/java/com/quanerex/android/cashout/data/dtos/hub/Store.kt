/*
 * Models a cash-out store parsed from JSON, with Gson field names mapping snake_case keys onto the
 * properties. Nested types describe the pin icons, the opening schedule, the deeplink button, the
 * coordinates and the business hours. Icons, ImageDTO, Schedule and BusinessHours implement
 * Parcelable by hand. In each, writeToParcel writes fields in a fixed order and its CREATOR reads
 * them back in that same order, so the two must change together. Store itself, ButtonDeeplink and
 * Location do not implement Parcelable here.
 */
package com.quanerex.android.cashout.data.dtos.hub

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class Store(
    val id: String,
    val thumbnail: String?,
    @SerializedName("show_more_odr_key") val showMoreOdrKey: String?,
    val icons: Icons?,
    @SerializedName("store_type") val storeType: StoreType?,
    val title: String?,
    val distance: String?,
    @SerializedName("distance_location_odr_key") val distanceLocationOdrKey: String?,
    @SerializedName("schedule_odr_key") val scheduleOdrKey: String?,
    val schedule: Schedule?,
    @SerializedName("withdrawal_benefit") val withdrawalBenefit: String?,
    @SerializedName("withdrawal_price") val withdrawalPrice: String?,
    @SerializedName("services_badge_list") val servicesBadgeList: List<String>?,
    @SerializedName("withdrawal_limit") val withdrawalLimit: String?,
    @SerializedName("button_deeplink") val buttonDeeplink: ButtonDeeplink?,
    val location: Location?,
    val address: String?,
    val badge: String?,
    @SerializedName("additional_comments") val additionalComments: String?,
    @SerializedName("business_hours") val businessHoursList: List<BusinessHours>?
) {
    @Keep
    @Model
    data class Icons(
        val pinDefault: ImageDTO,
        val pinSelected: ImageDTO
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * Writes the two ImageDTO records back to back with no count or null marker; both pins are
         * non-null, so the reader always expects exactly two records.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            pinDefault.writeToParcel(out, flags)
            pinSelected.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<Icons> {
            // The images are written inline, so they are read back through ImageDTO's creator.
            override fun createFromParcel(parcel: Parcel) = Icons(
                ImageDTO.CREATOR.createFromParcel(parcel),
                ImageDTO.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int) = arrayOfNulls<Icons>(size)
        }
    }

    @Keep
    @Model
    data class ImageDTO(
        val id: String?,
        val url: String?
    ) : Parcelable {
        override fun describeContents() = 0
        /**
         * writeString records null distinctly, so readString in CREATOR restores a missing id or
         * url as null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<ImageDTO> {
            override fun createFromParcel(parcel: Parcel) = ImageDTO(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<ImageDTO>(size)
        }
    }

    @Keep
    @Model
    data class Schedule(
        val title: String?,
        @SerializedName("thumbnail_open") val thumbnailOpen: String?,
        @SerializedName("thumbnail_close") val thumbnailClose: String?,
        val state: StoreStateType?,
    ) : Parcelable {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(title)
            out.writeString(thumbnailOpen)
            out.writeString(thumbnailClose)
            // A presence flag precedes the enum name; for example, CLOSES_SOON writes 1 then the
            // name, while a null state writes only 0.
            if (state != null) {
                out.writeInt(1)
                out.writeString(state.name)
            } else {
                out.writeInt(0)
            }
        }

        companion object CREATOR : Parcelable.Creator<Schedule> {
            override fun createFromParcel(parcel: Parcel) = Schedule(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 1) StoreStateType.valueOf(parcel.readString() ?: "") else null
            )

            override fun newArray(size: Int) = arrayOfNulls<Schedule>(size)
        }
    }

    @Keep
    enum class StoreType { pix, tecban, redbanc, express }

    @Keep
    @Model
    data class ButtonDeeplink(val text: String?, val deeplink: String?)

    @Keep
    @Model
    data class Location(val lat: Double, val lng: Double)

    @Keep
    @Model
    data class BusinessHours(val name: String?, val schedule: String?) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(name)
            out.writeString(schedule)
        }

        companion object CREATOR : Parcelable.Creator<BusinessHours> {
            /**
             * Reads name and then schedule, mirroring the order used in writeToParcel.
             */
            override fun createFromParcel(parcel: Parcel) = BusinessHours(
                parcel.readString(),
                parcel.readString(),
            )

            override fun newArray(size: Int) = arrayOfNulls<BusinessHours>(size)
        }
    }

    @Keep
    enum class StoreStateType { AVAILABLE, AVAILABLE_24H, CLOSES_SOON, AVAILABLE_SOON, NOT_AVAILABLE }
}
