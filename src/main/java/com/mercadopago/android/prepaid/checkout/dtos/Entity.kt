/*
 * Holds an optional name and rule set and carries them across a Parcel. The rule set is nested
 * inline by calling its own writeToParcel rather than writeParcelable, so reading must go straight
 * through RuleSet.CREATOR after the presence flag.
 */
package com.mercadopago.android.prepaid.checkout.dtos

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class Entity(
    val name: String? = null,
    @SerializedName("rule_sets") val ruleSet: RuleSet? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // This presence flag uses 0 to mean no rule set data follows and 1 to mean RuleSet's
        // fields come next.
        if (ruleSet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ruleSet.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Entity> {
            override fun createFromParcel(parcel: Parcel) = Entity(
                parcel.readString(),
                parcel.run {
                    // Mirrors the flag from writeToParcel; reading RuleSet fields without checking
                    // it would misalign every later read.
                    if (readInt() == 0) {
                        null
                    } else {
                        RuleSet.CREATOR.createFromParcel(this)
                    }
                }
            )

            override fun newArray(size: Int): Array<Entity?> = arrayOfNulls(size)
        }
    }
}
