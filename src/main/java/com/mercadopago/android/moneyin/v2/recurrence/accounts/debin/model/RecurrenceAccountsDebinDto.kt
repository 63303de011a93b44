package com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.data.model.ActionBaseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.accounts.model.AccountsResult

@Generated
@Keep
class RecurrenceAccountsDebinDto(
    override val model: RecurrenceAccountsDebinModel,
    override val texts: Map<String, String>,
    override val actions: List<ActionBaseApiModel>?,
    override val config: Map<String, String>?
) : AccountsResult(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        model.writeToParcel(dest, flags)
        dest.writeInt(texts.size)
        for ((key, value) in texts) {
            dest.writeString(key)
            dest.writeString(value)
        }
        // Nullable collections are preceded by a 0/1 presence flag.
        val actions = this.actions
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(actions.size)
            for (action in actions) {
                action.writeToParcel(dest, flags)
            }
        }
        val config = this.config
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(config.size)
            for ((key, value) in config) {
                dest.writeString(key)
                dest.writeString(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model.RecurrenceAccountsDebinDto> {
        override fun createFromParcel(parcel: Parcel): com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model.RecurrenceAccountsDebinDto {
            return com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model.RecurrenceAccountsDebinDto(
                model = com.mercadopago.android.moneyin.v2.recurrence.accounts.debin.model.RecurrenceAccountsDebinModel.CREATOR.createFromParcel(
                    parcel
                ),
                texts = parcel.readInt().let { size ->
                    val map = LinkedHashMap<String, String>(size)
                    repeat(size) { map.put(parcel.readString()!!, parcel.readString()!!) }
                    map
                },
                actions = parcel.readInt()
                    .takeIf { it != 0 }
                    ?.let {
                        val size = parcel.readInt()
                        val list = ArrayList<ActionBaseApiModel>(size)
                        repeat(size) { list.add(ActionBaseApiModel.CREATOR.createFromParcel(parcel)) }
                        list
                    },
                config = parcel.readInt()
                    .takeIf { it != 0 }
                    ?.let {
                        val size = parcel.readInt()
                        val map = LinkedHashMap<String, String>(size)
                        repeat(size) { map.put(parcel.readString()!!, parcel.readString()!!) }
                        map
                    }
            )
        }

        override fun newArray(size: Int): Array<RecurrenceAccountsDebinDto?> {
            return arrayOfNulls(size)
        }
    }
}
