package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.datepicker.model.DatePickerModelBase

@Generated
@Keep
data class DatePickerDebinResponse(
    override val model: DatePickerDebinModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String?>?,
    override val texts: Map<String, String?>?
) : RecurrenceBaseResponse<DatePickerModelBase>(), Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DatePickerDebinResponse> =
            object : Parcelable.Creator<DatePickerDebinResponse> {
                override fun createFromParcel(parcel: Parcel): DatePickerDebinResponse {
                    val model = if (parcel.readInt() == 0) null else DatePickerDebinModel.CREATOR.createFromParcel(parcel)
                    val redirect = parcel.readString()
                    val actions = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        val list = ArrayList<ActionBaseApiModel>(size)
                        repeat(size) { list.add(ActionBaseApiModel.CREATOR.createFromParcel(parcel)) }
                        list
                    }
                    val config = readMap(parcel)
                    val texts = readMap(parcel)
                    return DatePickerDebinResponse(
                        model = model,
                        redirect = redirect,
                        actions = actions,
                        config = config,
                        texts = texts
                    )
                }

                override fun newArray(size: Int): Array<DatePickerDebinResponse?> = arrayOfNulls(size)
            }

        // A presence flag, then the size, then key/value string pairs.
        private fun readMap(parcel: Parcel): LinkedHashMap<String, String?>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val map = LinkedHashMap<String, String?>(size)
            repeat(size) {
                val key = parcel.readString()!!
                map[key] = parcel.readString()
            }
            return map
        }

        private fun writeMap(dest: Parcel, map: Map<String, String?>?) {
            if (map == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            dest.writeInt(map.size)
            for ((key, value) in map) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (model == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            model.writeToParcel(dest, flags)
        }
        dest.writeString(redirect)
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            for (action in actions) {
                action.writeToParcel(dest, flags)
            }
        }
        writeMap(dest, config)
        writeMap(dest, texts)
    }

    override fun describeContents(): Int = 0
}
