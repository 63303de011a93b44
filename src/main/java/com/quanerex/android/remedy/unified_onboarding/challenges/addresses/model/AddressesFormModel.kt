/*
 * Holds a form's id, type, track id and nested Configuration, and writes them to a Parcel in a
 * fixed order. The CREATOR objects rebuild each class, so they must read fields back in exactly
 * this order.
 */
package com.quanerex.android.remedy.unified_onboarding.challenges.addresses.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AddressesFormModel(
    val id: String,
    val type: String,
    val trackId: String,
    val configuration: Configuration
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(trackId)
        // Written inline rather than with writeParcelable, so the configuration fields follow
        // trackId directly with no class name before them.
        configuration.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    @Model
    data class Configuration(
        val initiative: String,
        val site: String,
        val addressId: Long?,
        val extras: Map<String, Any>
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(initiative)
            parcel.writeString(site)
            // Presence flag followed by the value when set
            if (addressId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(addressId)
            }
            // The entry count comes first so a reader knows how many key and value pairs follow;
            // for example, two extras write 2, then key, value, key, value.
            parcel.writeInt(extras.size)
            for ((key, value) in extras) {
                parcel.writeString(key)
                // writeValue adds a type marker per value and throws for types Parcel cannot
                // handle, so every extras value must be a supported type.
                parcel.writeValue(value)
            }
        }
        override fun describeContents(): Int = 0

        companion object {
            /**
             * Exposes CREATOR as a static field, which the Android Parcelable mechanism looks up
             * by that name.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Configuration> =
                ConfigurationCreator()
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressesFormModel> =
            AddressesFormModelCreator()
    }
}
