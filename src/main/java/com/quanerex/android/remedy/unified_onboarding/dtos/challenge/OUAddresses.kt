/*
 * Extends the base challenge with a progress value and an address form, both restored from the
 * same Parcel right after the superclass has read its own fields. The init block reads progress
 * and then addresses, and writeToParcel writes them in that same order after the superclass data,
 * so the two sides must change together.
 */
package com.quanerex.android.remedy.unified_onboarding.dtos.challenge

import android.os.Parcel

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.unified_onboarding.dtos.AddressesForm
import com.quanerex.android.remedy.unified_onboarding.dtos.Progress

@Model
class OUAddresses(val parcel: Parcel) : OUChallenge(parcel) {

    val progress: Progress
    val addresses: AddressesForm

    init {
        // Each read passes the class's own loader so the nested Parcelable can be instantiated,
        // and !! fails at once if that entry is null.
        progress = parcel.readParcelable<Progress>(Progress::class.java.classLoader)!!
        addresses = parcel.readParcelable<AddressesForm>(AddressesForm::class.java.classLoader)!!
    }

    override fun toString(): String {
        return "OUAddress{" +
                "token='" + token + '\'' +
                ", track_id='" + trackId + '\'' +
                ", track_initiative='" + trackInitiative + '\'' +
                ", progress='" + progress + '\'' +
                ", addresses='" + addresses + '\'' +
                ", validations='" + validations + '\'' +
                '}'
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(progress, flags)
        parcel.writeParcelable(addresses, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
