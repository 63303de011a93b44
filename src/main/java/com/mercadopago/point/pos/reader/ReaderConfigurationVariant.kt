/*
 * Holds one reader configuration variant, filled from JSON by Gson through the hyphenated
 * @SerializedName keys and passed between Android components as a Parcelable. writeToParcel lays
 * the fields out in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so the two must always change together. Strings and the deadline Date are written
 * directly because their writers accept null. Other nullable fields get an int flag first, 0 for
 * null and 1 for present. Enums travel as their names and are rebuilt with valueOf, while KeyMap
 * and ReaderDeprecated use their own parcel code.
 */
package com.mercadopago.point.pos.reader

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.point.pos.PoiType
import java.util.Date

/**
 * Every property is var, so a holder may change values after parsing; nfcLimitValue defaults to
 * null and is the only parameter a Kotlin caller can leave out.
 */
data class ReaderConfigurationVariant(

    @SerializedName("label")
    var label: String?,

    @SerializedName("poi-type")
    var poiType: PoiType,

    @SerializedName("reading-methods")
    var readingMethods: List<ReadingMethod>?,

    @SerializedName("firmware-version")
    var targetFirmwareVersion: String?,

    @SerializedName("config-version")
    var targetConfigVersion: String?,

    @SerializedName("serial-number-regex")
    var serialNumberRegex: String?,

    @SerializedName("keymap")
    var keyMap: KeyMap?,

    @SerializedName("key-exchange")
    var keyExchange: KeyExchange?,

    @SerializedName("update-skip-times")
    var updateSkipTimes: Int?,

    @SerializedName("update-skip-deadline")
    var updateSkipDeadline: Date?,

    @SerializedName("minimum-required-firmware-version")
    var minimumFirmwareVersion: String?,

    @SerializedName("minimum-required-config-version")
    var minimumConfigVersion: String?,

    @SerializedName("deprecated")
    var deprecated: ReaderDeprecated?,

    @SerializedName("nfc-limit-value")
    var nfcLimitValue: Int? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        // poiType is non-null, so it has no flag; the reader rebuilds it with PoiType.valueOf,
        // which throws if the name matches no constant.
        parcel.writeString(poiType.name)
        if (readingMethods == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Layout example: listOf(A, B) writes 1, 2, "A", "B"; null writes only 0; an empty
            // list writes 1, 0 and so comes back empty rather than null.
            parcel.writeInt(readingMethods!!.size)
            readingMethods!!.forEach {
                parcel.writeString(it.name)
            }
        }
        parcel.writeString(targetFirmwareVersion)
        parcel.writeString(targetConfigVersion)
        parcel.writeString(serialNumberRegex)
        if (keyMap == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // KeyMap writes its own fields here, and KeyMap.CREATOR must consume exactly those, or
            // every later field is read from the wrong position.
            keyMap!!.writeToParcel(parcel, flags)
        }
        if (keyExchange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(keyExchange!!.name)
        }
        if (updateSkipTimes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updateSkipTimes!!)
        }
        // No flag is needed because writeSerializable accepts null and readSerializable returns
        // it.
        parcel.writeSerializable(updateSkipDeadline)
        parcel.writeString(minimumFirmwareVersion)
        parcel.writeString(minimumConfigVersion)
        if (deprecated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deprecated!!.writeToParcel(parcel, flags)
        }
        // Written last, so any new field has to be added at the same position in both
        // writeToParcel and createFromParcel.
        if (nfcLimitValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nfcLimitValue!!)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ReaderConfigurationVariant> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                val label = readString()
                val poiType = PoiType.valueOf(readString()!!)
                val firstEnumExists = parcel.readInt() != 0
                var readingMethods: List<ReadingMethod>? = null
                if (firstEnumExists) {
                    val size = parcel.readInt()
                    // The !! throws if a stored name was null, and valueOf throws on a name with
                    // no matching ReadingMethod constant.
                    readingMethods = (0 until size).map { ReadingMethod.valueOf(parcel.readString()!!) }
                }
                val targetFirmwareVersion = readString()
                val targetConfigVersion = readString()
                val serialNumberRegex = readString()
                val secondObjectExists = parcel.readInt() != 0
                var keyMap: KeyMap? = null
                if (secondObjectExists) {
                    keyMap = KeyMap.CREATOR.createFromParcel(this)
                }
                val thirdObjectExists = parcel.readInt() != 0
                var keyExchange: KeyExchange? = null
                if (thirdObjectExists) {
                    keyExchange = KeyExchange.valueOf(readString()!!)
                }
                // The flag is read first, and only a nonzero flag makes the second readInt take
                // the value, matching the 0 or 1 then int layout.
                val updateSkipTimes = if (readInt() == 0) null else readInt()
                val updateSkipDeadline = readSerializable() as Date?
                val minimumFirmwareVersion = readString()
                val minimumConfigVersion = readString()
                val deprecatedObjectExists = parcel.readInt() != 0
                var deprecated: ReaderDeprecated? = null
                if (deprecatedObjectExists) {
                    deprecated = ReaderDeprecated.CREATOR.createFromParcel(this)
                }
                val nfcLimitValue = if (readInt() == 0) null else readInt()

                ReaderConfigurationVariant(
                    label,
                    poiType,
                    readingMethods,
                    targetFirmwareVersion,
                    targetConfigVersion,
                    serialNumberRegex,
                    keyMap,
                    keyExchange,
                    updateSkipTimes,
                    updateSkipDeadline,
                    minimumFirmwareVersion,
                    minimumConfigVersion,
                    deprecated,
                    nfcLimitValue
                )
            }

            // Used when arrays of this type are unparceled; every slot starts as null.
            override fun newArray(size: Int) = arrayOfNulls<ReaderConfigurationVariant>(size)
        }
    }
}
