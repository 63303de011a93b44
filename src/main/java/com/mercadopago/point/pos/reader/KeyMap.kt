/*
 * Links a data key index to per-processor lists of PIN key indexes, read from JSON and passed
 * around as a Parcelable. The stored mappings field may be null, but callers reading
 * pinKeyMappings get an empty list instead. The parcel format keeps null and empty apart, so a
 * round trip restores the field exactly.
 */
package com.mercadopago.point.pos.reader

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.point.pos.data.Processor

data class KeyMap(
    @SerializedName("data-key-index")
    val dataKeyIndex: Int,
    @SerializedName("pin-key-mappings")
    private val _pinKeyMappings: List<ProcessorPinKeys>?
) : Parcelable {

    val pinKeyMappings get() = _pinKeyMappings ?: listOf<ProcessorPinKeys>()

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyMap> = KeyMapCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: index 5 with two mappings writes 5, 1, 2, then the fields of both mappings in turn;
     * with null mappings it writes only 5, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeInt(dataKeyIndex)
            // Presence flag, then size and items
            if (_pinKeyMappings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(_pinKeyMappings.size)
                _pinKeyMappings.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    /**
     * Returns the first mapping whose processor matches, or null when none does, including when
     * the mappings are absent.
     */
    fun getPinKeysByProcessor(processor: Processor): ProcessorPinKeys? {
        return pinKeyMappings.firstOrNull { it.processor == processor }
    }

    class KeyMapCreator : Parcelable.Creator<KeyMap> {
        override fun createFromParcel(parcel: Parcel): KeyMap {
            val dataKeyIndex = parcel.readInt()
            val pinKeyMappings: ArrayList<ProcessorPinKeys>?
            if (parcel.readInt() == 0) {
                pinKeyMappings = null
            } else {
                val count = parcel.readInt()
                pinKeyMappings = ArrayList(count)
                for (i in 0 until count) {
                    pinKeyMappings.add(ProcessorPinKeys.CREATOR.createFromParcel(parcel))
                }
            }
            return KeyMap(
                dataKeyIndex,
                pinKeyMappings
            )
        }

        override fun newArray(num: Int): Array<KeyMap?> {
            return arrayOfNulls(num)
        }
    }
}
