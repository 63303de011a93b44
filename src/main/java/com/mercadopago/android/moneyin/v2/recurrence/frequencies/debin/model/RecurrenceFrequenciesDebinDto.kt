package com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.model.FrequencyDataSource

@Keep
@Generated
class RecurrenceFrequenciesDebinDto(
    override val model: RecurrenceFrequenciesDebinModel,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>
) : FrequencyDataSource(), Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        model.writeToParcel(dest, flags)

        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actions.size)

            for (action in actions) {
                action.writeToParcel(dest, flags)
            }
        }

        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(config.size)

            for (entry in config.entries) {
                dest.writeString(entry.key)
                dest.writeString(entry.value)
            }
        }

        dest.writeInt(texts.size)

        for (entry: Map.Entry<String, String> in texts) {
            dest.writeString(entry.key)
            dest.writeString(entry.value)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceFrequenciesDebinDto> = DtoCreator()
    }

    class DtoCreator : Parcelable.Creator<RecurrenceFrequenciesDebinDto> {
        override fun createFromParcel(parcel: Parcel): RecurrenceFrequenciesDebinDto? {
            val model = RecurrenceFrequenciesDebinModel.CREATOR.createFromParcel(parcel)

            val actions = if (parcel.readInt() == 0) null
            else mutableListOf<ActionBaseApiModel>().run {
                repeat(parcel.readInt()) {
                    add(ActionBaseApiModel.CREATOR.createFromParcel(parcel))
                }
                this
            }

            val config = if (parcel.readInt() == 0) null
            else mutableMapOf<String, String>().apply {
                repeat(parcel.readInt()) {val key = parcel.readString()
                    put(key, parcel.readString())}
            }
            val texts: MutableMap<String, String> = mutableMapOf()
            repeat(parcel.readInt()) {
                val key = parcel.readString()
                val value = parcel.readString()
                texts[key] = value
            }

            return RecurrenceFrequenciesDebinDto(
                model = model,
                actions = actions,
                config = config,
                texts = texts,
            )
        }

        override fun newArray(size: Int): Array<RecurrenceFrequenciesDebinDto?> {
            return arrayOfNulls(size)
        }
    }
}
