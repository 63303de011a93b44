/*
 * Model of one reader variant, read from hyphenated JSON keys through Gson and also passed as
 * Serializable or Parcelable. The Parcelable side is a hand-written protocol: writeToParcel emits
 * fields in a fixed order and CREATOR.createFromParcel reads them back in that same order.
 * Nullable enums, the reading-method list and keyMap carry an int presence flag first. Strings go
 * raw, and tables, nfcLimitValue and updateSkipDeadline travel through Java serialization.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.KeyExchange
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.ReadingMethods
import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class ReaderVariant(
    val label: String? = null,
    @SerializedName("poi-type") val poiType: PoiType? = null,
    @SerializedName("reading-methods") val readingMethods: List<ReadingMethods>? = emptyList(),
    @SerializedName("firmware-version") val firmwareVersion: String? = null,
    @SerializedName("keymap") val keyMap: KeyMap? = null,
    @SerializedName("key-exchange") val keyExchange: KeyExchange? = null,
    val tables: ReaderTables? = null,
    @SerializedName("nfc-limit-value") val nfcLimitValue: BigDecimal? = null,
    @SerializedName("update-skip-deadline") val updateSkipDeadline: Date?,
    @SerializedName("minimum-required-firmware-version") val minimumFirmwareVersion: String?,
    @SerializedName("minimum-required-config-version") val minimumConfigVersion: String?
) : Serializable, Parcelable {
    companion object {
        private val serialVersionUID = 1L

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReaderVariant> {
            // Reads must mirror writeToParcel step for step, because a reordered or missing read
            // shifts every later field. Enums are rebuilt with valueOf on the stored name, so a
            // name missing from the current enum throws IllegalArgumentException.
            override fun createFromParcel(source: Parcel): ReaderVariant = ReaderVariant(
                label = source.readString(),
                poiType = if (source.readInt() != 0) PoiType.valueOf(source.readString()!!) else null,
                readingMethods = if (source.readInt() != 0) mutableListOf<ReadingMethods>().apply {
                    // The count comes before the names. For example, a two-item list arrives as
                    // flag 1, count 2, then two name strings, and those names are added in their
                    // original order.
                    val len = source.readInt()
                    repeat(len) { add(ReadingMethods.valueOf(source.readString()!!)) }
                } else null,
                firmwareVersion = source.readString(),
                keyMap = if (source.readInt() != 0) KeyMap.CREATOR.createFromParcel(source) else null,
                keyExchange = if (source.readInt() != 0) KeyExchange.valueOf(source.readString()!!) else null,
                tables = source.readSerializable() as ReaderTables?,
                nfcLimitValue = source.readSerializable() as BigDecimal?,
                updateSkipDeadline = source.readSerializable() as Date?,
                minimumFirmwareVersion = source.readString(),
                minimumConfigVersion = source.readString()
            )

            // This is the standard Parcelable array factory, with every slot starting as null.
            override fun newArray(size: Int): Array<ReaderVariant?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * A presence int of 0 means null and nothing else is written for that field. A 1 means the
     * value follows, and for enums that value is their name string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(label)
            if (poiType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(poiType.name)
            }
            if (readingMethods == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(readingMethods.size)
                readingMethods.forEach { writeString(it.name) }
            }
            writeString(firmwareVersion)
            if (keyMap == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // KeyMap writes its own fields inline here, and they are read back by
                // KeyMap.CREATOR at the matching position.
                keyMap.writeToParcel(this, flags)
            }
            if (keyExchange == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(keyExchange.name)
            }
            // The three Serializable fields may be null, and writeSerializable/readSerializable
            // carry null through without a flag.
            writeSerializable(tables)
            writeSerializable(nfcLimitValue)
            writeSerializable(updateSkipDeadline)
            writeString(minimumFirmwareVersion)
            writeString(minimumConfigVersion)
        }
    }
}
