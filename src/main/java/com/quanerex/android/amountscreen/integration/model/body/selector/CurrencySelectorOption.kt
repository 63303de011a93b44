/*
 * Carries one currency option (an amount input, an optional image, optional BigDecimal limits and
 * balance, three optional lists and a caption) and moves it across a Parcel by hand. writeToParcel
 * and createFromParcel must stay exact mirrors: amount input, image, four BigDecimals, then the
 * range, advance-range and preset lists, each led by a flag, and the caption last. A field added
 * on one side must go in the same position on the other, or every later read is misaligned.
 */
package com.quanerex.android.amountscreen.integration.model.body.selector

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.amountscreen.integration.model.body.advance.AdvanceRange
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldInput
import com.quanerex.android.amountscreen.integration.model.body.amountfield.AmountFieldRange
import com.quanerex.android.amountscreen.integration.model.body.preset.PresetItem
import com.quanerex.android.ccapsdui.model.thumbnail.Thumbnail
import java.math.BigDecimal

data class CurrencySelectorOption(
    val amountFieldInput: AmountFieldInput,
    val currencyImageSource: Thumbnail.Source? = null,
    val initialAmount: BigDecimal? = null,
    val maxLimit: BigDecimal? = null,
    val minLimit: BigDecimal? = null,
    val balanceAmount: BigDecimal? = null,
    val amountFieldRanges: List<AmountFieldRange>? = null,
    val advanceFieldRanges: List<AdvanceRange>? = null,
    val presetItems: List<PresetItem>? = null,
    val taskCaption: String? = null,
) : Parcelable {

    /**
     * Keeps the parameter list without taskCaption so existing calls still compile, and forwards
     * everything with taskCaption set to null.
     */
    @Deprecated("Use the constructor with taskCaption instead.")
    constructor(
        amountFieldInput: AmountFieldInput,
        currencyImageSource: Thumbnail.Source? = null,
        initialAmount: BigDecimal? = null,
        maxLimit: BigDecimal? = null,
        minLimit: BigDecimal? = null,
        balanceAmount: BigDecimal? = null,
        amountFieldRanges: List<AmountFieldRange>? = null,
        advanceFieldRanges: List<AdvanceRange>? = null,
        presetItems: List<PresetItem>? = null,
    ) : this(
        amountFieldInput = amountFieldInput,
        currencyImageSource = currencyImageSource,
        initialAmount = initialAmount,
        maxLimit = maxLimit,
        minLimit = minLimit,
        balanceAmount = balanceAmount,
        amountFieldRanges = amountFieldRanges,
        advanceFieldRanges = advanceFieldRanges,
        presetItems = presetItems,
        taskCaption = null,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Written by calling writeToParcel directly, so no class name comes before it, and the
        // reader must use AmountFieldInput.CREATOR directly, as createFromParcel does.
        amountFieldInput.writeToParcel(dest, flags)
        dest.writeParcelable(currencyImageSource, flags)
        // writeSerializable accepts null, and readSerializable gives it back as null, so the reads
        // cast to nullable BigDecimal.
        dest.writeSerializable(initialAmount)
        dest.writeSerializable(maxLimit)
        dest.writeSerializable(minLimit)
        dest.writeSerializable(balanceAmount)

        // A null list is written as 0; otherwise 1, the size and then each item.
        if (amountFieldRanges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the flag, so an empty list is written as 1 then 0 and is read back
            // as an empty list, not null.
            dest.writeInt(amountFieldRanges.size)
            amountFieldRanges.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (advanceFieldRanges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(advanceFieldRanges.size)
            advanceFieldRanges.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        if (presetItems == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(presetItems.size)
            presetItems.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        // The caption is the last value written, so it must be the last value read; writeString
        // also handles null.
        dest.writeString(taskCaption)
    }

    companion object CREATOR : Parcelable.Creator<CurrencySelectorOption> {
        override fun createFromParcel(parcel: Parcel): CurrencySelectorOption {
            // Read first because it was written first, and it has no class-name header.
            val amountFieldInput = AmountFieldInput.CREATOR.createFromParcel(parcel)
            val currencyImageSource = parcel.readParcelable<Thumbnail.Source>(
                CurrencySelectorOption::class.java.classLoader,
            )

            // Named arguments are evaluated in the order they appear here, which keeps these reads
            // in the order writeToParcel wrote the values.
            return CurrencySelectorOption(
                amountFieldInput = amountFieldInput,
                currencyImageSource = currencyImageSource,
                initialAmount = parcel.readSerializable() as BigDecimal?,
                maxLimit = parcel.readSerializable() as BigDecimal?,
                minLimit = parcel.readSerializable() as BigDecimal?,
                balanceAmount = parcel.readSerializable() as BigDecimal?,
                amountFieldRanges = if (parcel.readInt() == 0) {
                    null
                } else {
                    buildList {
                        // Reads the size, then that many items; for example the values 1, 2, item,
                        // item give a two-item list.
                        repeat(parcel.readInt()) {
                            add(AmountFieldRange.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                advanceFieldRanges = if (parcel.readInt() == 0) {
                    null
                } else {
                    buildList {
                        repeat(parcel.readInt()) {
                            add(AdvanceRange.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                presetItems = if (parcel.readInt() == 0) {
                    null
                } else {
                    buildList {
                        repeat(parcel.readInt()) {
                            add(PresetItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                taskCaption = parcel.readString(),
            )
        }

        /**
         * The framework uses this to build typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CurrencySelectorOption>(size)
    }
}
