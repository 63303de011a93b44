package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.commons.RecurrenceBaseResponse
import com.mercadopago.android.moneyin.v2.recurrence.hub.model.HubItem

@Generated
@Keep
data class RecurrenceHubDebinResponse(
    override val model: RecurrenceHubDebinModel?,
    override val redirect: String?,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?,
    override val texts: Map<String, String>?
) : RecurrenceBaseResponse<HubItem>(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceHubDebinResponse> = DebinResponseCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable values are preceded by a 0/1 presence flag.
        with(out) {
            if (model == null) {
                writeInt(0)
            } else {
                writeInt(1)
                model.writeToParcel(out, flags)
            }
            writeString(redirect)
            if (actions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(actions.size)
                for (action in actions) {
                    action.writeToParcel(out, flags)
                }
            }
            if (config == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(config.size)
                for ((key, value) in config) {
                    writeString(key)
                    writeString(value)
                }
            }
            if (texts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(texts.size)
                for ((key, value) in texts) {
                    writeString(key)
                    writeString(value)
                }
            }
        }
    }

    class DebinResponseCreator : Parcelable.Creator<RecurrenceHubDebinResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(input: Parcel): RecurrenceHubDebinResponse {
            val model =
                if (input.readInt() == 0) null else RecurrenceHubDebinModel.CREATOR.createFromParcel(
                    input
                )
            val redirect = input.readString()
            val actions = if (input.readInt() == 0) null else {
                val size = input.readInt()
                val list = ArrayList<ActionBaseApiModel>(size)
                repeat(size) { list.add(ActionBaseApiModel.CREATOR.createFromParcel(input)) }
                list
            }
            val config = if (input.readInt() == 0) null else {
                val size = input.readInt()
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) { map[input.readString()] = input.readString() }
                map
            }
            val texts = if (input.readInt() == 0) null else {
                val size = input.readInt()
                val map = LinkedHashMap<String?, String?>(size)
                repeat(size) { map[input.readString()] = input.readString() }
                map
            }
            return RecurrenceHubDebinResponse(
                model, redirect, actions, config as Map<String, String>?, texts as Map<String, String>?
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RecurrenceHubDebinResponse?>(size)
    }
}
