/*
 * Carries one store shown on the hub map and lets it pass through an Android Parcel. writeToParcel
 * writes every field in a fixed order, and CREATOR.createFromParcel reads them back in exactly
 * that order, so the two must always change together or every later read shifts. The nested icons
 * and schedule objects, the storeType enum and the business-hours list each get an int presence
 * flag first. storeType travels as its constant name. The two bitmaps are written last.
 */
package com.quanerex.android.cashout.domain.models.hub

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.quanerex.android.cashout.data.dtos.hub.Store

/**
 * id, title and location are non-null, and createFromParcel asserts them with !!, so a parcel
 * holding null in those positions makes reading throw.
 */
data class HubMapStoreDomain(
    val id: String,
    val thumbnail: String?,
    val showMoreOdrKey : String?,
    val icons: Store.Icons?,
    val storeType: StoreTypeDomain?,
    val title: String,
    val distance: String?,
    val distanceLocationOdrKey: String?,
    val scheduleOdrKey : String?,
    val schedule: Store.Schedule?,
    val withdrawalBenefit: String?,
    val withdrawalPrice: String?,
    val servicesBadgeList: List<String>?,
    val withdrawalLimit: String?,
    val buttonDeeplink: String?,
    val buttonTitle: String?,
    val location: LatLng,
    val address: String?,
    val badge: String?,
    val additionalComments: String?,
    val businessHoursList: List<Store.BusinessHours>?,
    val selectedBitmap : Bitmap? = null,
    val defaultBitMap : Bitmap? = null
) : Parcelable {

    /**
     * The sequence of writes here is the parcel layout that createFromParcel depends on, including
     * the int flags and counts between fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(thumbnail)
        out.writeString(showMoreOdrKey)
        // Nullable values are prefixed with a presence flag (0 = null, 1 = present)
        if (icons == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            icons.writeToParcel(out, flags)
        }
        if (storeType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Written by name so the reader can rebuild it with valueOf; a name that no
            // StoreTypeDomain constant has makes valueOf throw IllegalArgumentException.
            out.writeString(storeType.name)
        }
        out.writeString(title)
        out.writeString(distance)
        out.writeString(distanceLocationOdrKey)
        out.writeString(scheduleOdrKey)
        if (schedule == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            schedule.writeToParcel(out, flags)
        }
        out.writeString(withdrawalBenefit)
        out.writeString(withdrawalPrice)
        // writeStringList also accepts null, and createStringArrayList then returns null, so this
        // field needs no separate presence flag.
        out.writeStringList(servicesBadgeList)
        out.writeString(withdrawalLimit)
        out.writeString(buttonDeeplink)
        out.writeString(buttonTitle)
        // LatLng is Parcelable and is read back with its class loader and asserted non-null.
        out.writeParcelable(location, flags)
        out.writeString(address)
        out.writeString(badge)
        out.writeString(additionalComments)
        if (businessHoursList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count comes before the entries so the reader knows how many BusinessHours to
            // read. For example, two entries give flag 1, size 2, then both entries. An empty list
            // gives flag 1 and size 0 and comes back empty rather than null.
            out.writeInt(businessHoursList.size)
            for (businessHours in businessHoursList) {
                businessHours.writeToParcel(out, flags)
            }
        }
        // Written after all other fields, so they match the last two constructor arguments in
        // createFromParcel.
        out.writeParcelable(selectedBitmap,flags)
        out.writeParcelable(defaultBitMap,flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<HubMapStoreDomain> = object : Parcelable.Creator<HubMapStoreDomain> {

            // Each argument reads the next value in write order. A flag of 0 yields null through
            // takeIf without consuming further data, so the reader stays aligned with what
            // writeToParcel skipped.
            override fun createFromParcel(parcel: Parcel): HubMapStoreDomain {
                return HubMapStoreDomain(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { Store.Icons.CREATOR.createFromParcel(parcel) },
                    parcel.readInt().takeIf { it != 0 }?.let { StoreTypeDomain.valueOf(parcel.readString()!!) },
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { Store.Schedule.CREATOR.createFromParcel(parcel) },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readParcelable(LatLng::class.java.classLoader)!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let {
                        // Read only when the presence flag was non-zero, matching the size
                        // writeToParcel emits after flag 1.
                        val size = parcel.readInt()
                        val list = ArrayList<Store.BusinessHours>(size)
                        repeat(size) { list.add(Store.BusinessHours.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                    parcel.readParcelable(Bitmap::class.java.classLoader),
                    parcel.readParcelable(Bitmap::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<HubMapStoreDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
