/*
 * Holds one card reader's configuration, read from JSON with the Gson field names given in the
 * annotations, and lets it be passed between Android components either as Serializable or as
 * Parcelable. writeToParcel writes the fields in a fixed order, and the private Parcel constructor
 * reads them back in that same order, so the two must change together. Nullable enums, lists and
 * the nested keymap are each preceded by an int flag: 1 for present, 0 for null. Site, tables,
 * params and the NFC limit go through Java serialization instead.
 */
package com.mercadopago.android.isp.point.readers.commons.app.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.BluetoothPoiVendor
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.KeyExchange
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.PoiType
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.Processor
import com.mercadopago.android.isp.point.readers.commons.app.commons.enums.ReadingMethods
import java.io.Serializable
import java.math.BigDecimal

data class ReaderConfig(
    val regex: String? = "",
    val label: String? = "",
    val vendor: BluetoothPoiVendor? = BluetoothPoiVendor.UNKNOWN,
    @SerializedName("poi-type") val poiType: PoiType? = PoiType.UNKNOWN,
    @SerializedName("reading-methods") val readingMethods: List<ReadingMethods>?,
    @SerializedName("firmware-version") val firmwareVersion: String? = "",
    @SerializedName("config-version") val configVersion: String? = "",
    @SerializedName("key-exchange") val keyExchange: KeyExchange? = KeyExchange.UNKNOWN,
    @SerializedName("keymap") val keymap: KeyMap?,
    @SerializedName("is_dukpt_default") val isDukptDefault: Boolean = false,
    val site: Site?,
    @SerializedName("tables") val tables: ReaderTables?,
    @SerializedName("processor") val processor: Processor? = Processor.UNKNOW,
    val params: ReaderParameters?,
    val variants: List<ReaderVariant>? = emptyList(),
    @SerializedName("nfc-limit-value") val nfcLimitValue: BigDecimal? = null,
    @SerializedName("state") val state: String? = null
) : Serializable, Parcelable {

    /**
     * Returns 0 because nothing written to the parcel is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each argument consumes exactly what the matching write step produced. Enums are rebuilt with
     * valueOf from their stored name, so a name with no matching constant throws
     * IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { BluetoothPoiVendor.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { PoiType.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let {
            // Flag is followed by the element count
            val size = parcel.readInt()
            // For example, two reading methods are written as 1, 2 and then two names. Here the
            // flag 1 is read, then the size 2, and the loop reads two names.
            ArrayList<ReadingMethods>(size).apply {
                for (i in 0 until size) {
                    add(ReadingMethods.valueOf(parcel.readString()!!))
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { KeyExchange.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { KeyMap.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { it != 0 },
        parcel.readSerializable() as Site?,
        parcel.readSerializable() as ReaderTables?,
        parcel.readInt().takeIf { it != 0 }?.let { Processor.valueOf(parcel.readString()!!) },
        parcel.readSerializable() as ReaderParameters?,
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            ArrayList<ReaderVariant>(size).apply {
                for (i in 0 until size) {
                    // Each variant reads back only the bytes its own writeToParcel wrote, so the
                    // next field starts at the right position.
                    add(ReaderVariant.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readSerializable() as BigDecimal?,
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(regex)
        writeString(label)
        // also returns its non-null receiver, so the elvis branch that writes 0 runs only when the
        // field is null.
        vendor?.also {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)

        poiType?.also {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)

        readingMethods?.also {
            writeInt(1)
            writeInt(it.size)
            for (value in it) {
                writeString(value.name)
            }
        } ?: writeInt(0)

        writeString(firmwareVersion)
        writeString(configVersion)

        keyExchange?.also {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)

        keymap?.also {
            writeInt(1)
            // The flag is written before the keymap's own data, which is the order the constructor
            // expects.
            it.writeToParcel(dest, flags)
        } ?: writeInt(0)

        // The constructor treats any nonzero int as true.
        writeInt(if (isDukptDefault) 1 else 0)
        // writeSerializable accepts null and readSerializable returns null for it, so these fields
        // need no presence flag.
        writeSerializable(site)
        writeSerializable(tables)

        processor?.also {
            writeInt(1)
            writeString(it.name)
        } ?: writeInt(0)

        writeSerializable(params)

        variants?.also {
            writeInt(1)
            writeInt(it.size)
            for (value in it) {
                value.writeToParcel(dest, flags)
            }
        } ?: writeInt(0)

        writeSerializable(nfcLimitValue)
        writeString(state)
    }

    companion object {

        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ReaderConfig> = object : Parcelable.Creator<ReaderConfig> {
            override fun createFromParcel(parcel: Parcel): ReaderConfig {
                return ReaderConfig(parcel)
            }

            override fun newArray(size: Int): Array<ReaderConfig?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Changing this value makes Java deserialization reject instances written with the old
         * value.
         */
        private const val serialVersionUID: Long = 1L
    }
}
