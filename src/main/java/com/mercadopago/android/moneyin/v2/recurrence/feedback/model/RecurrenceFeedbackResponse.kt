package com.mercadopago.android.moneyin.v2.recurrence.feedback.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse

@Generated
@Keep
data class RecurrenceFeedbackResponse(
    override val model: RecurrenceFeedbackModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: MutableMap<String, String>?,
    override val texts: MutableMap<String, String>?
) : RecurrenceBaseResponse<RecurrenceFeedbackModel>(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Nullable values are preceded by a 0/1 presence flag.
            val model = model
            if (model == null) {
                writeInt(0)
            } else {
                writeInt(1)
                model.writeToParcel(this, flags)
            }
            writeString(redirect)
            val actions = actions
            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(actions.size)
                for (action in actions) {
                    action.writeToParcel(this, flags)
                }
            }
            val config = config
            if (config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(config.size)
                for (entry in config.entries) {
                    writeString(entry.key)
                    writeString(entry.value)
                }
            }
            val texts = texts
            if (texts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(texts.size)
                for (entry in texts.entries) {
                    writeString(entry.key)
                    writeString(entry.value)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecurrenceFeedbackResponse> {
            override fun createFromParcel(parcel: Parcel): RecurrenceFeedbackResponse {
                val model = if (parcel.readInt() == 0) null else RecurrenceFeedbackModel.CREATOR.createFromParcel(parcel)
                val redirect = parcel.readString()
                val actions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<ActionBaseApiModel>(size).apply {
                        repeat(size) { add(ActionBaseApiModel.CREATOR.createFromParcel(parcel)) }
                    }
                }
                val config = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            val key = parcel.readString()!!
                            put(key, parcel.readString()!!)
                        }
                    }
                }
                val texts = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String, String>(size).apply {
                        repeat(size) {
                            val key = parcel.readString()!!
                            put(key, parcel.readString()!!)
                        }
                    }
                }
                return RecurrenceFeedbackResponse(model, redirect, actions, config, texts)
            }

            override fun newArray(size: Int) = arrayOfNulls<RecurrenceFeedbackResponse?>(size)
        }
    }
}
