/*
 * Carries the optional settings of an amount-entry screen and lets them travel through an Android
 * Parcel. writeToParcel writes every property in declaration order, and Creator.createFromParcel
 * reads them back in exactly that order, so any change to one side must be mirrored in the other
 * or every later field reads the wrong bytes. Nested objects, lists and booleans are preceded by
 * an int flag: 0 for null, 1 when a value follows. Lists also write their size. The companion
 * CREATOR is what Android uses to rebuild an instance from a Parcel.
 */
package com.quanerex.android.amountscreen.model

import android.os.Parcel
import android.os.Parcelable

import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldInput
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.integration.model.body.dropdown.Reasons
import com.quanerex.android.amountscreen.integration.model.body.inlinetextfield.InlineTextfieldBottomSheet
import com.quanerex.android.amountscreen.integration.model.body.selector.CurrencySelectorOption
import com.quanerex.android.amountscreen.integration.model.header.HeaderType
import com.quanerex.android.amountscreen.integration.model.header.collectorinfo.CollectorInfo
import com.quanerex.android.amountscreen.model.body.preset.Preset
import com.quanerex.android.ccapsdui.model.action.Action
import com.quanerex.android.ccapsdui.model.button.Button

import java.math.BigDecimal

/**
 * Every property defaults to null, so callers can pass any subset by name, and null consistently
 * means the setting is absent.
 */
data class AmountScreenConfig(
    val initialAmount: BigDecimal? = null,
    val maxLimit: BigDecimal? = null,
    val minLimit: BigDecimal? = null,
    val collectorInfo: CollectorInfo? = null,
    val balanceAmount: BigDecimal? = null,
    val amountFieldRanges: List<AmountFieldRange>? = null,
    val advanceFieldRanges: List<AdvanceRange>? = null,
    val taskTitle: String? = null,
    val taskSubtitle: String? = null,
    val taskCaption: String? = null,
    val helperText: String? = null,
    val reasonId: String? = null,
    val reasons: List<Reasons>? = null,
    val secondaryAction: Action? = null,
    val confirmationModalSecondaryAction: Action? = null,
    val solutionModalPrimaryAction: Action? = null,
    val solutionModalSecondaryAction: Action? = null,
    val toolbarGearAction: Action? = null,
    val toolbarInfoAction: Action? = null,
    val toolbarQuestionAction: Action? = null,
    val preset: Preset? = null,
    val amountFieldInput: AmountFieldInput? = null,
    val inlineTextfieldPlaceholder: String? = null,
    val inlineTextfieldBottomSheet: InlineTextfieldBottomSheet? = null,
    val secondaryButton: Button? = null,
    val primaryLabel: String? = null,
    val showCurrencyImageSource: Boolean? = null,
    val currencySelectorOptions: List<CurrencySelectorOption>? = null,
    val headerTitle: String? = null,
    val headerType: HeaderType? = null,
    val showRegulation: Boolean? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcelled contents hold no file descriptors or other special
     * objects.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal is Serializable, and writeSerializable handles null on its own, so these
        // amounts need no presence flag.
        dest.writeSerializable(initialAmount)
        dest.writeSerializable(maxLimit)
        dest.writeSerializable(minLimit)
        // Presence flag before the nested object: the reader checks for 0 and returns null without
        // touching the object's own creator.
        if (collectorInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            collectorInfo.writeToParcel(dest, flags)
        }
        dest.writeSerializable(balanceAmount)
        if (amountFieldRanges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the flag, so an empty list writes 1 then 0 and reads back as an
            // empty list, not null. For example, two ranges write 1, 2, then each range's fields.
            dest.writeInt(amountFieldRanges.size)
            amountFieldRanges.forEach { it.writeToParcel(dest, flags) }
        }
        if (advanceFieldRanges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(advanceFieldRanges.size)
            advanceFieldRanges.forEach { it.writeToParcel(dest, flags) }
        }
        // writeString accepts null and readString returns it, so plain strings are written without
        // a flag.
        dest.writeString(taskTitle)
        dest.writeString(taskSubtitle)
        dest.writeString(taskCaption)
        dest.writeString(helperText)
        dest.writeString(reasonId)
        if (reasons == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reasons.size)
            reasons.forEach { it.writeToParcel(dest, flags) }
        }
        // writeParcelable records the concrete class name and handles null itself. Because of
        // that, the reader must supply a class loader instead of calling a fixed creator.
        dest.writeParcelable(secondaryAction, flags)
        dest.writeParcelable(confirmationModalSecondaryAction, flags)
        dest.writeParcelable(solutionModalPrimaryAction, flags)
        dest.writeParcelable(solutionModalSecondaryAction, flags)
        dest.writeParcelable(toolbarGearAction, flags)
        dest.writeParcelable(toolbarInfoAction, flags)
        dest.writeParcelable(toolbarQuestionAction, flags)
        if (preset == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            preset.writeToParcel(dest, flags)
        }
        if (amountFieldInput == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amountFieldInput.writeToParcel(dest, flags)
        }
        dest.writeString(inlineTextfieldPlaceholder)
        if (inlineTextfieldBottomSheet == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            inlineTextfieldBottomSheet.writeToParcel(dest, flags)
        }
        dest.writeParcelable(secondaryButton, flags)
        dest.writeString(primaryLabel)
        // A nullable Boolean takes one or two ints. Null writes 0, true writes 1, 1 and false
        // writes 1, 0.
        if (showCurrencyImageSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showCurrencyImageSource) 1 else 0)
        }
        if (currencySelectorOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(currencySelectorOptions.size)
            currencySelectorOptions.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(headerTitle)
        if (headerType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by its constant name. A name that HeaderType no longer declares
            // makes valueOf throw when reading.
            dest.writeString(headerType.name)
        }
        if (showRegulation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showRegulation) 1 else 0)
        }
    }

    /**
     * Each argument below consumes the parcel in the same sequence writeToParcel produced, and
     * positional arguments follow the constructor's property order.
     */
    class Creator : Parcelable.Creator<AmountScreenConfig> {

        override fun createFromParcel(parcel: Parcel): AmountScreenConfig = AmountScreenConfig(
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            parcel.readSerializable() as BigDecimal?,
            if (parcel.readInt() == 0) null else CollectorInfo.CREATOR.createFromParcel(parcel),
            parcel.readSerializable() as BigDecimal?,
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // MutableList calls the lambda size times in index order, and each call reads the
                // next element from the parcel.
                MutableList(size) { AmountFieldRange.CREATOR.createFromParcel(parcel) }
            },
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                MutableList(size) { AdvanceRange.CREATOR.createFromParcel(parcel) }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                MutableList(size) { Reasons.CREATOR.createFromParcel(parcel) }
            },
            parcel.readParcelable(AmountScreenConfig::class.java.classLoader),
            parcel.readParcelable(AmountScreenConfig::class.java.classLoader),
            parcel.readParcelable(AmountScreenConfig::class.java.classLoader),
            parcel.readParcelable(AmountScreenConfig::class.java.classLoader),
            parcel.readParcelable(AmountScreenConfig::class.java.classLoader),
            parcel.readParcelable(AmountScreenConfig::class.java.classLoader),
            parcel.readParcelable(AmountScreenConfig::class.java.classLoader),
            if (parcel.readInt() == 0) null else Preset.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else AmountFieldInput.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else InlineTextfieldBottomSheet.CREATOR.createFromParcel(parcel),
            parcel.readParcelable(AmountScreenConfig::class.java.classLoader),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                MutableList(size) { CurrencySelectorOption.CREATOR.createFromParcel(parcel) }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else HeaderType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for array unparcelling.
         */
        override fun newArray(size: Int): Array<AmountScreenConfig?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AmountScreenConfig> = Creator()
    }
}
