/*
 * Describes an action by its name, a function that builds it from a parameter list, and those
 * parameters. All three are carried across a Parcel by hand.
 */
package com.mercadopago.android.isp.point.mpoc.tte.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.mobile_actions.core.base.Action
import java.io.Serializable

data class TteAction(
    val name: String,
    val actionCreator: (List<TteParam>) -> Action<List<TteParam>>,
    val params: List<TteParam> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The cast throws ClassCastException if the function passed in is not Serializable.
        parcel.writeSerializable(actionCreator as Serializable)
        parcel.writeInt(params.size)
        params.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TteAction> = object : Parcelable.Creator<TteAction> {
            override fun createFromParcel(source: Parcel): TteAction {
                val name = source.readString()!!
                @Suppress("UNCHECKED_CAST")
                val actionCreator = source.readSerializable() as (List<TteParam>) -> Action<List<TteParam>>
                // Reads fields in the exact write order: name, serialized creator, parameter
                // count, then that many TteParam entries, each rebuilt through TteParam.CREATOR.
                // Any mismatch would misalign every later field.
                val size = source.readInt()
                val params = ArrayList<TteParam>(size)
                for (i in 0 until size) {
                    params.add(TteParam.CREATOR.createFromParcel(source))
                }
                return TteAction(name, actionCreator, params)
            }

            override fun newArray(size: Int): Array<TteAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
