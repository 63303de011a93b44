package com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.recurrence.commons.FrequencyType
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.model.FrequencyModelBase

@Keep
@Generated
data class RecurrenceFrequenciesDebinModel(
    val frequencies: List<RecurrenceFrequency>?
) : FrequencyModelBase(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (frequencies == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(frequencies.size)

            for (frequency in frequencies) {
                frequency.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceFrequenciesDebinModel> = ModelCreator()
    }

    class ModelCreator : Parcelable.Creator<RecurrenceFrequenciesDebinModel> {
        override fun createFromParcel(parcel: Parcel): RecurrenceFrequenciesDebinModel? {
            val frequencies = if (parcel.readInt() == 0) null
            else mutableListOf<RecurrenceFrequency>().run {
                repeat(parcel.readInt()) {
                    add(RecurrenceFrequency.CREATOR.createFromParcel(parcel))
                }
                this
            }

            return RecurrenceFrequenciesDebinModel(
                frequencies = frequencies
            )
        }

        override fun newArray(size: Int): Array<RecurrenceFrequenciesDebinModel?> {
            return arrayOfNulls(size)
        }
    }

    @Keep
    @Generated
    data class RecurrenceFrequency(
        val type: FrequencyType,
        val title: String,
        val deeplink: String
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
            dest.writeString(title)
            dest.writeString(deeplink)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RecurrenceFrequency> = FrequencyCreator()
        }

        class FrequencyCreator : Parcelable.Creator<RecurrenceFrequency> {
            override fun createFromParcel(parcel: Parcel): RecurrenceFrequency? {
                return RecurrenceFrequency(
                    type = FrequencyType.valueOf(parcel.readString()),
                    title = parcel.readString(),
                    deeplink = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<RecurrenceFrequency?> {
                return arrayOfNulls(size)
            }
        }
    }
}
