/*
 * Describes a configuration with a title, subtitle, one button action and a list of document
 * entries, and moves it through a Parcel. The four fields are written and read in the same order,
 * with the action nested as its own Parcelable.
 */
package com.quanerex.android.remedies.models.dto.customcamera

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.annotation.KeepName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedies.models.dto.ButtonActionModel

@KeepName
@Model
class VanillaConfigurationModel() : Parcelable {

    var title: String? = null

    var subTitle: String? = null

    var action: ButtonActionModel? = null

    var documents: List<BottomSheetValueModel> = ArrayList()

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        subTitle = parcel.readString()
        // A null action is written as a null Parcelable and read back as null, and the class
        // loader lets the nested type be found when it is rebuilt.
        action = parcel.readParcelable(ButtonActionModel::class.java.classLoader)
        // Appends into the empty documents list made by this(), keeping the order in which the
        // entries were written.
        parcel.readList(documents, BottomSheetValueModel::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeParcelable(action, flags)
        parcel.writeList(documents)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VanillaConfigurationModel> {
        override fun createFromParcel(parcel: Parcel): VanillaConfigurationModel {
            return VanillaConfigurationModel(parcel)
        }

        override fun newArray(size: Int): Array<VanillaConfigurationModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString() = "VanillaConfigurationModel(title=$title, action=$action, documents=$documents)"
}
