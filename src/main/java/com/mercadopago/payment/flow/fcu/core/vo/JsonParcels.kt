package com.mercadopago.payment.flow.fcu.core.vo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * Parcels the payment flow's value objects as their JSON form, so that a flow state carries them
 * across screens with every field, in the same form the backend sends them.
 */
internal object JsonParcels {
    val gson: Gson = Gson()

    fun write(value: Any, dest: Parcel) {
        dest.writeString(gson.toJson(value))
    }
}

/** Reads back what [JsonParcels.write] wrote. */
class JsonParcelCreator<T : Parcelable>(private val type: Class<T>) : Parcelable.Creator<T> {
    override fun createFromParcel(source: Parcel): T = JsonParcels.gson.fromJson(source.readString(), type)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = java.lang.reflect.Array.newInstance(type, size) as Array<T?>
}
