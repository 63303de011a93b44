/*
 * Carries optional display data and moves it through an Android Parcel: writeToParcel writes the
 * five fields in a fixed order, and Creator.createFromParcel reads them back in that same order,
 * so both must change together.
 */
package com.mercadopago.android.px.model.display_info

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.CvvInfo
import com.mercadopago.android.px.model.internal.Text
import java.io.Serializable

data class DisplayInfo(
    val termsAndConditions: LinkableText? = null,
    val resultInfo: ResultInfo? = null,
    val description: Text? = null,
    val regulationDescription: Text? = null,
    val cvvInfo: CvvInfo? = null
) : Parcelable, Serializable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records null by itself, so these two fields need no presence flag of
        // their own.
        dest.writeParcelable(termsAndConditions, flags)
        dest.writeParcelable(resultInfo, flags)
        // Each optional value is preceded by a presence flag (1 = present, 0 = null)
        if (description != null) {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (regulationDescription != null) {
            dest.writeInt(1)
            regulationDescription.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        if (cvvInfo != null) {
            dest.writeInt(1)
            cvvInfo.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<DisplayInfo> {
        override fun createFromParcel(p: Parcel): DisplayInfo {
            // Reads mirror writeToParcel: two readParcelable calls, then for each Text or CvvInfo
            // an int flag where 0 means null and any other value means the object follows.
            return DisplayInfo(p.readParcelable<Parcelable>(DisplayInfo::class.java.classLoader) as LinkableText?,
                p.readParcelable<Parcelable>(DisplayInfo::class.java.classLoader) as ResultInfo?, if (p.readInt() == 0) null else Text.CREATOR.createFromParcel(p),
                if (p.readInt() == 0) null else Text.CREATOR.createFromParcel(p),
                if (p.readInt() == 0) null else CvvInfo.CREATOR.createFromParcel(p))
        }

        override fun newArray(size: Int): Array<DisplayInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when
         * unparceling this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayInfo> = Creator()
    }
}
