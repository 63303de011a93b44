/*
 * Holds a card reader's configuration as deserialized by Gson, answers capability and lifecycle
 * questions about it (reading methods, deactivation, deprecation dates, OTA update eligibility),
 * and moves it across Android Parcels. getReaderVariants copies the configuration once per variant
 * and calls applyVariant on each copy, while applyVariant changes the receiver in place.
 * writeToParcel and createFromParcel must handle the fields in the same order. Each nullable
 * object or Int is preceded by an int flag, 0 for null and 1 for present.
 */
package com.mercadopago.point.pos.reader

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.mercadopago.point.pos.PoiType
import java.util.Date

data class ReaderConfiguration(
    @SerializedName("regex") var regex: String,
    @SerializedName("label") var label: String?,
    @SerializedName("vendor") var vendor: ReaderVendor,
    @SerializedName("poi-type") var poiType: PoiType,
    @SerializedName("reading-methods") var readingMethods: List<ReadingMethod>,
    @SerializedName("firmware-version") var targetFirmwareVersion: String?,
    @SerializedName("config-version") var targetConfigVersion: String?,
    @SerializedName("keymap") var keyMap: KeyMap?,
    @SerializedName("key-exchange") var keyExchange: KeyExchange?,
    @SerializedName("variants") var variants: List<ReaderConfigurationVariant>?,
    @SerializedName("update-skip-times") var updateSkipTimes: Int?,
    @SerializedName("update-skip-deadline") var updateSkipDeadline: Date?,
    @SerializedName("deprecated") var deprecated: ReaderDeprecated?,
    @SerializedName("amounts") val amounts: Amounts?,
    @SerializedName("state") var state: String? = null,
    @SerializedName("minimum-required-firmware-version")
    var minimumFirmwareVersion: String? = null,
    @SerializedName("minimum-required-config-version")
    var minimumConfigVersion: String? = null,
    @SerializedName("currentVersion") var currentVersion: String? = null,
    @SerializedName("macAddress") var macAddress: String? = null,
    @SerializedName("nfc-limit-value") var nfcLimitValue: Int? = null,
    @SerializedName("odr_render_name") var odrRenderName: String? = null,
    @SerializedName("short_label") var shortLabel: String? = null) : Parcelable {

    // Builds one configuration per variant entry, in list order. A null or empty variants list
    // yields an empty list. For variants with poiTypes A and B, the result is two copies whose
    // poiType is A and B. The copies are shallow, so they share list and object references,
    // including variants, with this instance.
    fun getReaderVariants(): List<ReaderConfiguration> {
        return variants?.map { it.poiType }.orEmpty().map {
            val copy = copy()
            copy.applyVariant(it)
            copy
        }
    }

    // Copy carrying over every current value.
    fun copy(): ReaderConfiguration = copy(poiType = poiType)

    // Applies only the first variant whose poiType matches, and does nothing when none matches.
    // poiType, updateSkipDeadline and the two minimum versions are always overwritten, so a null
    // in the variant clears them. Every other field is replaced only when the variant's value is
    // non-null. For example, a variant with a null label keeps the current label, but a null
    // minimumFirmwareVersion erases it.
    fun applyVariant(poiType: PoiType) {
        val variant = variants?.firstOrNull { it.poiType == poiType } ?: return
        this.poiType = variant.poiType
        this.updateSkipDeadline = variant.updateSkipDeadline
        this.minimumFirmwareVersion = variant.minimumFirmwareVersion
        this.minimumConfigVersion = variant.minimumConfigVersion

        variant.label?.let { this.label = it }
        variant.readingMethods?.let { this.readingMethods = it }
        variant.targetFirmwareVersion?.let { this.targetFirmwareVersion = it }
        variant.targetConfigVersion?.let { this.targetConfigVersion = it }
        variant.keyMap?.let { this.keyMap = it }
        variant.keyExchange?.let { this.keyExchange = it }
        variant.updateSkipTimes?.let { this.updateSkipTimes = it }
        variant.deprecated?.let { this.deprecated = it }
        variant.nfcLimitValue?.let { this.nfcLimitValue = it }
    }

    fun isChipSupported(): Boolean = isSupported(ReadingMethod.CHIP)

    // The comparison is exact and case-sensitive, and a null state counts as not deactivated.
    fun isDeactivated(): Boolean = state?.equals("deactivated") ?: false

    // True only when the noBlocking date is strictly earlier than the given date. A missing
    // deprecated object or date gives false.
    fun isDeprecated(date: Date): Boolean = deprecated?.noBlocking?.before(date) ?: false

    // Same rule as isDeprecated, but uses the blocking date.
    fun isDeprecatedAndBlocked(date: Date): Boolean = deprecated?.blocking?.before(date) ?: false

    fun isNfcSupported(): Boolean {
        return isSupported(ReadingMethod.NFC_SWIPE) || isSupported(ReadingMethod.NFC_CHIP)
    }

    fun isSupported(readingMethod: ReadingMethod): Boolean = readingMethods.contains(readingMethod)

    fun isSwipeSupported(): Boolean = isSupported(ReadingMethod.SWIPE)

    // Assigns a new filtered list instead of changing the old one, and removes every equal entry.
    // An absent method leaves the contents unchanged.
    fun removeReadingMethod(readingMethod: ReadingMethod) {
        readingMethods = readingMethods.filterNot { it == readingMethod }
    }

    // BBPOS needs both target versions to be non-empty, NEWLAND needs only the firmware version,
    // and every other vendor is reported as unsupported.
    fun supportsOTAUpdate(): Boolean {
        return when (vendor) {
            ReaderVendor.BBPOS -> listOf(targetFirmwareVersion, targetConfigVersion).none { it.isNullOrEmpty() }
            ReaderVendor.NEWLAND -> !targetFirmwareVersion.isNullOrEmpty()
            else -> false
        }
    }

    override fun describeContents(): Int = 0

    // This write order is the parcel layout that createFromParcel reads back positionally. Adding,
    // removing or reordering a field here needs the same change there.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regex)
        dest.writeString(label)
        dest.writeString(vendor.name)
        dest.writeString(poiType.name)
        // The count comes first so that the reader knows how many names to read. Enums travel as
        // their names, so renaming a constant breaks valueOf on read.
        dest.writeInt(readingMethods.size)
        readingMethods.forEach {
            dest.writeString(it.name)
        }
        dest.writeString(targetFirmwareVersion)
        dest.writeString(targetConfigVersion)
        // Presence flag: createFromParcel reads this int to decide whether a KeyMap follows.
        if (keyMap == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            keyMap?.writeToParcel(dest, flags)
        }
        if (keyExchange == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // KeyExchange is written by its name and rebuilt with valueOf.
            dest.writeString(keyExchange?.name)
        }
        if (variants == null) {
            dest.writeInt(0)
        } else {
            // The flag and the size are written together inside let, matching the reader's flag
            // check followed by its count loop.
            variants?.let {
                dest.writeInt(1)
                dest.writeInt(it.size)
                it.forEach { it.writeToParcel(dest, flags) }
            }
        }
        if (updateSkipTimes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(updateSkipTimes!!)
        }
        // No presence flag here, because writeSerializable records null itself and
        // readSerializable returns it.
        dest.writeSerializable(updateSkipDeadline)
        if (deprecated == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deprecated?.writeToParcel(dest, flags)
        }
        if (amounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amounts.writeToParcel(dest, flags)
        }
        dest.writeString(state)
        dest.writeString(minimumFirmwareVersion)
        dest.writeString(minimumConfigVersion)
        dest.writeString(currentVersion)
        dest.writeString(macAddress)
        if (nfcLimitValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nfcLimitValue!!)
        }
        dest.writeString(odrRenderName)
        dest.writeString(shortLabel)
    }

    class ReaderConfigurationCreator : Parcelable.Creator<ReaderConfiguration> {
        /**
         * Reads are positional and mirror writeToParcel. The regex, vendor, poiType and
         * reading-method names use readString()!!, so a parcel holding null at those positions
         * fails with an exception.
         */
        override fun createFromParcel(source: Parcel): ReaderConfiguration {
            return ReaderConfiguration(
                source.readString()!!,
                source.readString(),
                ReaderVendor.valueOf(source.readString()!!),
                PoiType.valueOf(source.readString()!!),
                mutableListOf<ReadingMethod>().apply {
                    (0 until source.readInt()).forEach {
                        add(ReadingMethod.valueOf(source.readString()!!))
                    }
                },
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else KeyMap.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else KeyExchange.valueOf(source.readString()!!),
                if (source.readInt() == 0) {
                    null
                } else {
                    mutableListOf<ReaderConfigurationVariant>().apply {
                        (0 until source.readInt()).forEach {
                            add(ReaderConfigurationVariant.CREATOR.createFromParcel(source))
                        }
                    }
                },
                if (source.readInt() == 0) null else source.readInt(),
                source.readSerializable() as Date?,
                if (source.readInt() == 0) null else ReaderDeprecated.CREATOR.createFromParcel(source),
                if (source.readInt() == 0) null else Amounts.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString())
        }

        /**
         * Slots start as null and are filled by the platform.
         */
        override fun newArray(size: Int): Array<ReaderConfiguration?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReaderConfiguration> = ReaderConfigurationCreator()
    }
}
