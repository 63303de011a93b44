/*
 * Pairs an Entity with a Problem for Gson mapping and for Parcel transfer. Both parts are written
 * to and read from a single parcel in a fixed order: entity first, then problem.
 */
package com.quanerex.android.cx.support.daisy.core.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable
import kotlinx.parcelize.parcelableCreator

@Model
data class Entities(
    @SerializedName("entity")
    val entity: Entity,
    @SerializedName("problem")
    val problem: Problem
) : Parcelable, Serializable {
    companion object CREATOR : Parcelable.Creator<Entities> {
        /**
         * Reads in the same order that writeToParcel writes. Entity comes through its own CREATOR,
         * and Problem through the parcelize-generated creator. Swapping either side would misread
         * the parcel data.
         */
        override fun createFromParcel(parcel: Parcel) =
            Entities(
                Entity.CREATOR.createFromParcel(parcel),
                parcelableCreator<Problem>().createFromParcel(parcel)
            )

        override fun newArray(size: Int): Array<Entities?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        entity.writeToParcel(parcel, flags)
        problem.writeToParcel(parcel, flags)
    }
}
