/*
 * Lists the flow kinds, each with its own string value, and makes them Parcelable so one can be
 * passed between Android components.
 */
package com.quanerex.android.security_two_fa.totpinapp.mvvm.viewmodel

import android.os.Parcel
import android.os.Parcelable

enum class FlowEnum(val value: String) : Parcelable {
    FLOW_LOGIN("LOGIN"),
    FLOW_SECURITY_SETTINGS("SECURITY_SETTINGS"),
    FLOW_OPERATION("operation"),
    FLOW_UNDEFINED("undefined");

    fun isAction() = value == FLOW_UNDEFINED.value
    fun isFlowLogin() = value == FLOW_LOGIN.value
    fun isOperation() = value == FLOW_OPERATION.value
    fun isSecuritySettings() = value == FLOW_SECURITY_SETTINGS.value

    override fun describeContents() = 0

    /**
     * Writes the constant name, not value, because createFromParcel restores it with valueOf,
     * which matches names; reading back a value such as "operation" would throw.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlowEnum> = object : Parcelable.Creator<FlowEnum> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<FlowEnum>(size)
        }
    }
}
