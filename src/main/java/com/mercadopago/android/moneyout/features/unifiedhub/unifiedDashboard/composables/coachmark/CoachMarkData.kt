/*
 * Carries a coach mark's position, the target component's bounds, optional texts and tracking
 * info, and writes them to and reads them from an Android Parcel by hand. The nested ComponentData
 * writes its four ints inline into the parent's parcel. Both creators must read fields in exactly
 * the order writeToParcel wrote them.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.composables.coachmark

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.digital_accounts_components.track_handler.model.Track

data class CoachMarkData(
    val position: Int,
    val coordinates: ComponentData,
    val title: String?,
    val subtitle: String?,
    val buttonText: String?,
    val track: Track?
) : Parcelable {

    data class ComponentData(val x: Int, val y: Int, val width: Int, val height: Int) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeInt(x)
                writeInt(y)
                writeInt(width)
                writeInt(height)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ComponentData> {
                override fun createFromParcel(parcel: Parcel): ComponentData {
                    return ComponentData(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<ComponentData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(position)
            // Coordinates are written inline, not via writeParcelable, so createFromParcel reads
            // them with ComponentData.CREATOR directly at the same spot.
            coordinates.writeToParcel(dest, flags)
            writeString(title)
            writeString(subtitle)
            writeString(buttonText)
            // writeParcelable accepts a null track, which readParcelable later returns as null.
            writeParcelable(track, flags)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR yields the static CREATOR field Android expects.
     */
    companion object CREATOR : Parcelable.Creator<CoachMarkData> {
        override fun createFromParcel(parcel: Parcel): CoachMarkData {
            return CoachMarkData(
                parcel.readInt(),
                ComponentData.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(CoachMarkData::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<CoachMarkData?> {
            return arrayOfNulls(size)
        }
    }
}
