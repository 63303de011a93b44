/*
 * Enumerates three entity values, with Gson matching the JSON strings "pf", "pj" and "no_apply"
 * onto the constants. The parcel carries the Kotlin constant name instead.
 */
package com.quanerex.android.meliuser.registration.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

public enum class RMUEntity : Parcelable {
    @SerializedName("pf")
    PF,
    @SerializedName("pj")
    PJ,
    @SerializedName("no_apply")
    NO_APPLY;

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(destination: Parcel, flags: Int) {
        // Writes "PF", "PJ" or "NO_APPLY". valueOf in createFromParcel throws
        // IllegalArgumentException for any other string, so renaming a constant changes what can
        // be read back.
        destination.writeString(name)
    }

    public class EntityCreator : Parcelable.Creator<RMUEntity> {
        public override fun createFromParcel(source: Parcel): RMUEntity {
            return RMUEntity.valueOf(source.readString()!!)
        }

        public override fun newArray(size: Int): Array<RMUEntity?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<RMUEntity> = EntityCreator()
    }
}
