package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.debin.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirm.model.RecurrenceRyCModel

@Keep
@Generated
class RecurrenceRyCDebinDto(
    override val model: RecurrenceRyCDebinModel,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>,
    val frequencyType: FrequencyType?,
    val startDate: String?,
    val startHour: String?,
    val isEndOfMonth: Boolean
) : RecurrenceRyCModel(), Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            model.writeToParcel(out, flags)
            actions.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { item -> item.writeToParcel(out, flags) }
                }
            }
            config.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(it.size)
                    it.forEach { item ->
                        writeString(item.key)
                        writeString(item.value)
                    }
                }
            }
            writeInt(texts.entries.size)
            texts.forEach { item ->
                writeString(item.key)
                writeString(item.value)
            }
            frequencyType.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeString(it.name)
                }
            }
            writeString(startDate)
            writeString(startHour)
            writeInt(if (isEndOfMonth) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceRyCDebinDto> = RecurrenceRyCDebinDtoCreator()
    }
}
