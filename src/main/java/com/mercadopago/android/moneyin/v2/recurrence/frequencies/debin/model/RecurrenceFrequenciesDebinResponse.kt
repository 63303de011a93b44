package com.mercadopago.android.moneyin.v2.recurrence.frequencies.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.frequencies.model.FrequencyModelBase

@Keep
@Generated
data class RecurrenceFrequenciesDebinResponse(
    override val model: RecurrenceFrequenciesDebinModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>?
) : RecurrenceBaseResponse<FrequencyModelBase>(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (model == null) {
                writeInt(0)
            } else {
                writeInt(1)
                model.writeToParcel(this, flags)
            }
            writeString(redirect)
            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(actions.size)
                actions.forEach {
                    it.writeToParcel(this, flags)
                }
            }
            if (config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(config.size)
                config.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
            if (texts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(texts.size)
                texts.forEach {
                    writeString(it.key)
                    writeString(it.value)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<RecurrenceFrequenciesDebinResponse> {
        override fun createFromParcel(parcel: Parcel): RecurrenceFrequenciesDebinResponse {
            val model = if (parcel.readInt() == 0) null else RecurrenceFrequenciesDebinModel.CREATOR.createFromParcel(parcel)
            val deeplink = parcel.readString()
            val actions = if (parcel.readInt() == 0) null else ArrayList<ActionBaseApiModel>().apply {
                repeat(parcel.readInt()) {
                    add(ActionBaseApiModel.CREATOR.createFromParcel(parcel))
                }
            }
            val config = if (parcel.readInt() == 0) null else mutableMapOf<String, String>().apply {
                repeat(parcel.readInt()) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            }
            val texts = if (parcel.readInt() == 0) null else mutableMapOf<String, String>().apply {
                repeat(parcel.readInt()) {
                    put(parcel.readString()!!, parcel.readString()!!)
                }
            }
            return RecurrenceFrequenciesDebinResponse(model, deeplink, actions, config, texts)
        }

        override fun newArray(size: Int): Array<RecurrenceFrequenciesDebinResponse?> {
            return arrayOfNulls(size)
        }
    }
}
