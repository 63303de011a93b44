package com.quanerex.android.remedies.models.dto

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.commons.serialization.annotations.Model

import models.dto.assetssubmodels.TooltipConfigurationModel

/**
 * Info about the button
 */
@Model
class ButtonActionModel : Parcelable {
    /**
     * id for the button
     */
    var id = 0
    /**
     * value for the button
     */
    var value: String? = null
    /**
     * action what the button will perform
     */
    var action: String? = null
    /**
     * Title to button
     */
    var title: String? = null
    /**
     * the button type
     */
    var type: String? = null
    /**
     * if the button shows loading
     */
    var showLoading = false
    /**
     * deeplink to redirect to
     */
    var redirectDeeplink: String? = null
    /**
     * button width
     */
    var width = 0f
    /**
     * display width for the button in percentages
     */
    var widthPercent = 0f
    /**
     * if the button is enabled or not
     */
    var enableOnClick = false
    /**
     * tooltip configuration for the button
     */
    var tooltipConfiguration: TooltipConfigurationModel? = null

    constructor()

    override fun toString(): String {
        return "ButtonActionModel(id=$id, value=$value, action=$action, " +
            "title=$title, type=$type, showLoading=$showLoading, " +
            "redirectDeeplink=$redirectDeeplink, width=$width, " +
            "widthPercent=$widthPercent, enableOnClick=$enableOnClick, " +
            "tooltipConfiguration=$tooltipConfiguration)"
    }

    //region parcelable
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in a fixed order that the Parcel constructor must read back in exactly
     * the same order and with the same types; adding, removing or reordering one on only one side
     * shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(value)
        dest.writeString(action)
        dest.writeString(title)
        dest.writeString(type)
        // Booleans travel as a single byte, 1 for true and 0 for false, and are read back as "not
        // zero".
        dest.writeByte(if (showLoading) 1.toByte() else 0.toByte())
        dest.writeString(redirectDeeplink)
        dest.writeFloat(width)
        dest.writeFloat(widthPercent)
        dest.writeByte(if (enableOnClick) 1.toByte() else 0.toByte())
        dest.writeParcelable(tooltipConfiguration, flags)
    }

    constructor(`in`: Parcel) {
        id = `in`.readInt()
        value = `in`.readString()
        action = `in`.readString()
        title = `in`.readString()
        type = `in`.readString()
        showLoading = `in`.readByte().toInt() != 0
        redirectDeeplink = `in`.readString()
        width = `in`.readFloat()
        widthPercent = `in`.readFloat()
        enableOnClick = `in`.readByte().toInt() != 0
        // The loader of TooltipConfigurationModel is passed so its CREATOR can be found; a null
        // tooltip is written and read back as null.
        tooltipConfiguration = `in`.readParcelable(TooltipConfigurationModel::class.java.classLoader)
    }

    companion object CREATOR : Parcelable.Creator<ButtonActionModel> {
        override fun createFromParcel(source: Parcel): ButtonActionModel {
            return ButtonActionModel(source)
        }

        override fun newArray(size: Int): Array<ButtonActionModel?> {
            return arrayOfNulls(size)
        }
    }
    //endregion
}
