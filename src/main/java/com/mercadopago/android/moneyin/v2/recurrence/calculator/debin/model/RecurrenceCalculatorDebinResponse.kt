package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.calculator.model.CalculatorError
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse

@Keep
@Generated
data class RecurrenceCalculatorDebinResponse(
    override val model: RecurrenceCalculatorDebinModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>?
) : RecurrenceBaseResponse<CalculatorError>(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        if (model == null) {
            writeInt(0)
        } else {
            writeInt(1)
            model.writeToParcel(this, flags)
        }
        writeString(redirect)
        // Nullable collections are written as a presence flag, then size and items
        if (actions == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(actions.size)
            actions.forEach { it.writeToParcel(dest, flags) }
        }
        if (config == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(config.size)
            config.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }
        if (texts == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(texts.size)
            texts.forEach { (key, value) ->
                writeString(key)
                writeString(value)
            }
        }
    }

    class ResponseCreator : Parcelable.Creator<RecurrenceCalculatorDebinResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RecurrenceCalculatorDebinResponse {
            val model = if (parcel.readInt() == 0) {
                null
            } else {
                RecurrenceCalculatorDebinModel.CREATOR.createFromParcel(parcel)
            }
            val redirect = parcel.readString()
            val actions: ArrayList<ActionBaseApiModel>?
            if (parcel.readInt() == 0) {
                actions = null
            } else {
                val actionCount = parcel.readInt()
                actions = ArrayList(actionCount)
                repeat(actionCount) { actions.add(ActionBaseApiModel.CREATOR.createFromParcel(parcel)) }
            }
            val config: LinkedHashMap<String?, String?>?
            if (parcel.readInt() == 0) {
                config = null
            } else {
                val configCount = parcel.readInt()
                config = LinkedHashMap(configCount)
                repeat(configCount) {
                    val key = parcel.readString()
                    config[key] = parcel.readString()
                }
            }
            var texts: LinkedHashMap<String?, String?>? = null
            if (parcel.readInt() != 0) {
                val textCount = parcel.readInt()
                val readTexts = LinkedHashMap<String?, String?>(textCount)
                repeat(textCount) {
                    val key = parcel.readString()
                    readTexts[key] = parcel.readString()
                }
                texts = readTexts
            }
            return RecurrenceCalculatorDebinResponse(
                model,
                redirect,
                actions,
                config as Map<String, String>?,
                texts as Map<String, String>?
            )
        }

        override fun newArray(size: Int): Array<RecurrenceCalculatorDebinResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceCalculatorDebinResponse> = ResponseCreator()
    }
}
