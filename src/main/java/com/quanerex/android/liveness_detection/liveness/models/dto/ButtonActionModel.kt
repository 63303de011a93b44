/*
 * Parcelable description of one button: id, value, action, title, type and width numbers, plus an
 * optional tooltip configuration. The parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR rebuilds instances from that stream.
 */
package com.quanerex.android.liveness_detection.liveness.models.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.liveness_detection.liveness.models.dto.assetssubmodels.TooltipConfigurationModel

@Model
class ButtonActionModel() : Parcelable {
    var id: Int = 0
    var value: String? = null
    var action: String? = null
    var title: String? = null
    var type: String? = null
    var showLoading: Boolean = false
    var redirectDeeplink: String? = null
    var width: Float = 0.0F
    var widthPercent: Float = 0.0F
    var enableOnClick: Boolean = false
    /**
     * Unlike Asset's configurations, this stays null until it is set, and a null value is written
     * and read back as null.
     */
    var tooltipConfiguration : TooltipConfigurationModel? = null

    /**
     * Reads an int, four strings, a boolean byte, a string, two floats, a boolean byte, then the
     * tooltip; this sequence must mirror writeToParcel.
     */
    constructor(parcel: android.os.Parcel) : this() {
        id = parcel.readInt()
        value = parcel.readString()
        action = parcel.readString()
        title = parcel.readString()
        type = parcel.readString()
        showLoading = parcel.readByte() != 0.toByte()
        redirectDeeplink = parcel.readString()
        width = parcel.readFloat()
        widthPercent = parcel.readFloat()
        // For example, enableOnClick true is written as byte 1 and read back as true because 1 !=
        // 0.
        enableOnClick = parcel.readByte() != 0.toByte()
        tooltipConfiguration = parcel.readParcelable(TooltipConfigurationModel::class.java.classLoader)
    }

    /**
     * Lists every field by name and delegates the tooltip to its own toString.
     */
    override fun toString(): String {
        return "ButtonActionModel(id=$id, value=$value, action=$action, title=$title, type=$type, showLoading=$showLoading, redirectDeeplink=$redirectDeeplink, width=$width, widthPercent=$widthPercent, enableOnClick=$enableOnClick, tooltipConfiguration=$tooltipConfiguration)"
    }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(value)
        parcel.writeString(action)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeByte(if (showLoading) 1 else 0)
        parcel.writeString(redirectDeeplink)
        parcel.writeFloat(width)
        parcel.writeFloat(widthPercent)
        parcel.writeByte(if (enableOnClick) 1 else 0)
        parcel.writeParcelable(tooltipConfiguration, flags)
    }

    /**
     * Zero: the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ButtonActionModel> {
        override fun createFromParcel(parcel: android.os.Parcel): ButtonActionModel {
            return ButtonActionModel(parcel)
        }

        override fun newArray(size: Int): Array<ButtonActionModel?> {
            return arrayOfNulls(size)
        }
    }

}
