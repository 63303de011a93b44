/*
 * Holds id, value, type and an optional integer relation, all mutable, and writes them to a Parcel
 * in declaration order for CREATOR to read back.
 */
package com.quanerex.android.remedy.dtos.bodies

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model

@Model
@StabilityInferred(parameters = 0)
data class RelationChallengeBody(
    var id: String?,
    var value: String?,
    var type: String?,
    var relation: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(value)
        dest.writeString(type)
        // The local copy lets relation smart-cast to Int, which a var property cannot do.
        val relation = this.relation
        // Null writes only a 0 marker, while relation 5 writes 1 and then 5, so relation 0 stays
        // distinct from null.
        if (relation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(relation)
        }
    }

    companion object CREATOR : Parcelable.Creator<RelationChallengeBody> {
        override fun createFromParcel(parcel: Parcel) = RelationChallengeBody(
                id = parcel.readString(),
                value = parcel.readString(),
                type = parcel.readString(),
                relation = if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<RelationChallengeBody>(size)
    }
}
