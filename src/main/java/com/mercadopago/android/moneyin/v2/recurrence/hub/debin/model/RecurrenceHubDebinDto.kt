package com.mercadopago.android.moneyin.v2.recurrence.hub.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.hub.model.HubEvent

@Generated
@Keep
class RecurrenceHubDebinDto(
    override val model: RecurrenceHubDebinModel,
    val actions: List<ActionBaseApiModel>?,
    val config: Map<String, String>?,
    val texts: Map<String, String>
) : HubEvent(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecurrenceHubDebinDto> = DebinDtoCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        model.writeToParcel(out, flags)
        if (actions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(actions.size)
            for (action in actions) {
                action.writeToParcel(out, flags)
            }
        }
        if (config == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(config.size)
            for ((key, value) in config) {
                out.writeString(key)
                out.writeString(value)
            }
        }
        // Texts are never null, so no presence flag is written.
        out.writeInt(texts.size)
        for ((key, value) in texts) {
            out.writeString(key)
            out.writeString(value)
        }
    }

    class DebinDtoCreator : Parcelable.Creator<RecurrenceHubDebinDto> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(input: Parcel): RecurrenceHubDebinDto {
            val model = RecurrenceHubDebinModel.CREATOR.createFromParcel(input)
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
            val textsSize = input.readInt()
            val texts = LinkedHashMap<String?, String?>(textsSize)
            repeat(textsSize) { texts[input.readString()] = input.readString() }
            return RecurrenceHubDebinDto(
                model, actions, config as Map<String, String>?, texts as Map<String, String>
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<RecurrenceHubDebinDto?>(size)
    }
}
