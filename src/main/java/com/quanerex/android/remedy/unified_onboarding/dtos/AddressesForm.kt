/*
 * Describes a form component that adds an initiative, a site, an optional address id and a
 * configuration map to the base OUComponent fields, and moves it through an Android Parcel.
 * writeToParcel and the private Parcel constructor must stay in step: superclass fields first,
 * then initiative, site, and the flag-prefixed address id. Android rebuilds instances through the
 * static CREATOR field, which @JvmField exposes as a plain Java static.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.unified_onboarding.challenges.dropdown.CreatorFactory

@Model
class AddressesForm : OUComponent {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressesForm> = CreatorFactory(3)
    }

    val initiative: String
    val site: String
    val addressId: Long?
    val formConfigurations: Map<String, Any>

    constructor(
        id: String,
        type: String,
        trackId: String,
        validations: List<Validation>,
        initiative: String,
        site: String,
        addressId: Long?,
        formConfigurations: Map<String, Any>
    ) : super(id, type, trackId, validations) {
        this.initiative = initiative
        this.site = site
        this.addressId = addressId
        this.formConfigurations = formConfigurations
    }

    private constructor(parcel: Parcel) : super(parcel) {
        // Both strings are required here; the !! throws if this position holds a null string, for
        // example when the write order and the read order drift apart.
        initiative = parcel.readString()!!
        site = parcel.readString()!!
        // A presence flag precedes the optional address id
        addressId = if (parcel.readInt() != 0) parcel.readLong() else null
        formConfigurations = mapOf()
    }

    override fun toString(): String {
        return "AddressesForm{" +
                "id='" + id + '\'' +
                ", type='" + type + '\'' +
                ", track_id='" + trackId + '\'' +
                ", initiative='" + initiative + '\'' +
                ", site='" + site + '\'' +
                ", address_id='" + addressId + '\'' +
                ", form_configurations='" + formConfigurations + '\'' +
                '}'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(initiative)
        parcel.writeString(site)
        // For addressId = 42 the parcel gets the int 1 and then the long 42; for null it gets only
        // the int 0, which the parcel constructor reads as an absent id.
        parcel.writeInt(if (addressId != null) 1 else 0)
        addressId?.let {
            parcel.writeLong(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
