/*
 * Holds site reader configurations and amounts, parceled via @Parcelize. It finds a reader config
 * by Bluetooth device name or by POI type, searching base readers before their variants.
 */
package com.mercadopago.point.pos.reader

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.point.pos.PoiType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SiteConfiguration(
    @SerializedName("readers")
    var readers: ArrayList<ReaderConfiguration> = arrayListOf(),
    @SerializedName("amounts")
    val amounts: Amounts? = null
) : Parcelable {

    @SuppressLint("MissingPermission")
    fun getMatchingConfig(device: BluetoothDevice?): ReaderConfiguration? =
        device?.run {
            // The reader's regex must match the whole name; a null device or name gives null, and
            // the first matching reader wins.
            name?.let { name ->
                readers.find { it.regex.toRegex().matches(name) }
            }
        }

    fun getReaderByPoiType(poiType: PoiType): ReaderConfiguration? =
        getReadersAndVariants().find { it.poiType == poiType }

    fun getReadersAndVariants(): ArrayList<ReaderConfiguration> {
        return ArrayList(readers + readers.map { it.getReaderVariants() }.flatten())
    }
}
