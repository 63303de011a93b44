/*
 * Carries initialization keys and a production flag, together with identifiers and data inherited
 * from AbstractModel, and parcels them by hand. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, and the CREATOR companion builds new instances for Android.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@KeepName
open class InitializationModel() : AbstractModel(), Parcelable {
    var productionKey: String? = null
    var deviceKey: String? = null
    var encryptionKey: String? = null
    var useForProduction: Boolean = false

    /**
     * Reads must mirror writeToParcel field for field, because changing one side alone shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this() {
        modelId = parcel.readString()
        initiativeId = parcel.readString()
        data = parcel.readParcelable(DataModel::class.java.classLoader)
        productionKey = parcel.readString()
        deviceKey = parcel.readString()
        encryptionKey = parcel.readString()
        // The flag travels as a single byte, so any nonzero byte reads back as true.
        useForProduction = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modelId)
        parcel.writeString(initiativeId)
        parcel.writeParcelable(data,flags)
        parcel.writeString(productionKey)
        parcel.writeString(deviceKey)
        parcel.writeString(encryptionKey)
        parcel.writeByte(if (useForProduction) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitializationModel> {
        override fun createFromParcel(parcel: Parcel): InitializationModel {
            return InitializationModel(parcel)
        }

        override fun newArray(size: Int): Array<InitializationModel?> {
            return arrayOfNulls(size)
        }
    }
}
