/*
 * Data for a congrats step: an asset, a secondary title, a display type and a message, added on
 * top of whatever AbstractModel holds. Parcelling is layered: writeToParcel lets AbstractModel
 * write first and then appends the four fields, and the Parcel constructor reads in the same
 * sequence, calling super(in) before the local fields. Changing either order, or adding a field on
 * only one side, would shift every later read.
 */
package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Info for the step congrats
 */
@KeepName
@Model
class CongratsModel : AbstractModel, Parcelable {
    /**
     * the asset used to show at the congrats step
     */
    var asset: Asset? = null
    /**
     * secondary title
     */
    var secondaryTitle: String? = null
    /**
     * type for show the congrats component
     */
    var type: String? = null
    /**
     * message
     */
    var message: String? = null

    constructor() : super()

    constructor(`in`: Parcel) : super(`in`) {
        // Asset is nested as a Parcelable, so its class loader is passed in so that its class can
        // be found when it is read back.
        asset = `in`.readParcelable(Asset::class.java.classLoader)
        secondaryTitle = `in`.readString()
        type = `in`.readString()
        message = `in`.readString()
    }

    override fun toString(): String {
        return "CongratsModel{" +
                "asset='" + asset + '\''.toString() +
                ", secondaryTitle='" + secondaryTitle + '\''.toString() +
                ", type='" + type + '\''.toString() +
                ", message='" + message + '\''.toString() +
                '}'.toString()
    }

    //region parcelable
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This must come first because the Parcel constructor reads AbstractModel's data through
        // super(in) before it reads asset.
        super.writeToParcel(dest, flags)
        dest.writeParcelable(asset, flags)
        dest.writeString(secondaryTitle)
        dest.writeString(type)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<CongratsModel> {
        override fun createFromParcel(source: Parcel): CongratsModel {
            return CongratsModel(source)
        }

        override fun newArray(size: Int): Array<CongratsModel?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
