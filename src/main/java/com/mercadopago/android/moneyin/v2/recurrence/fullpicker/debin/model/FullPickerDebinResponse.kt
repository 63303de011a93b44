package com.mercadopago.android.moneyin.v2.recurrence.fullpicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.fullpicker.model.FullPickerEvent
import java.util.LinkedHashMap

@Keep
@Generated
data class FullPickerDebinResponse(
    override val model: FullPickerDebinModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>?
) : RecurrenceBaseResponse<FullPickerEvent>(), Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (model == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            model.writeToParcel(parcel, flags)
        }
        parcel.writeString(redirect)
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(actions.size)
            actions.forEach { it.writeToParcel(parcel, flags) }
        }
        if (config == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(config.size)
            config.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
        if (texts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(texts.size)
            texts.forEach {
                parcel.writeString(it.key)
                parcel.writeString(it.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNCHECKED_CAST")
    companion object CREATOR : Parcelable.Creator<FullPickerDebinResponse> {
        override fun createFromParcel(parcel: Parcel): FullPickerDebinResponse {
            return FullPickerDebinResponse(
                if (parcel.readInt() == 0) null else FullPickerDebinModel.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val list = mutableListOf<ActionBaseApiModel>()
                    repeat(parcel.readInt()) {
                        list.add(ActionBaseApiModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val map = LinkedHashMap<String, String>()
                    repeat(parcel.readInt()) {
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                    map
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val map = LinkedHashMap<String, String>()
                    repeat(parcel.readInt()) {
                        map[parcel.readString()!!] = parcel.readString()!!
                    }
                    map
                }
            )
        }

        override fun newArray(size: Int): Array<FullPickerDebinResponse?> {
            return arrayOfNulls(size)
        }
    }
}
