/*
 * Carries the display data for one payment method in the split hub and turns it into an Android
 * Parcel and back. writeToParcel writes each field in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Any field that is added, removed
 * or reordered must change both methods together, or every later field is misread. Nested Text and
 * SplitFooterVM values write themselves into the same parcel, and their own creators read them
 * back.
 */
package com.mercadopago.android.px.internal.features.split_hub.presentation

import android.os.Parcel
import android.os.Parcelable
import com.mercadopago.android.px.model.internal.Text

/**
 * As a data class, equality and copy cover all ten constructor fields, including the mutable
 * override list.
 */
data class SplitPaymentMethodDisplayInfoVM(
    val imageUrl: String,
    val issuerName: Text,
    val lastFourDigits: Text?,
    val backgroundColor: String?,
    val borderColor: String?,
    val texts: List<Text>?,
    val footer: SplitFooterVM?,
    val installmentFooter: SplitFooterVM?,
    val expandedIcon: Boolean?,
    var overridesSplittableDisplayInfos: List<OverridesSplittableDisplayInfoVM>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // issuerName is non-null, so it is written with no presence flag and read back directly.
        issuerName.writeToParcel(parcel, flags)
        // Nullable values are preceded by a 0/1 presence flag; lists also write their size.
        if (lastFourDigits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lastFourDigits.writeToParcel(parcel, flags)
        }
        // Strings need no flag here because Parcel.writeString accepts null and readString returns
        // it.
        parcel.writeString(backgroundColor)
        parcel.writeString(borderColor)
        if (texts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(texts.size)
            for (text in texts) {
                text.writeToParcel(parcel, flags)
            }
        }
        if (footer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            footer.writeToParcel(parcel, flags)
        }
        if (installmentFooter == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            installmentFooter.writeToParcel(parcel, flags)
        }
        if (expandedIcon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean takes a second int: true writes 1,1, false writes 1,0, and null writes a
            // single 0.
            parcel.writeInt(if (expandedIcon) 1 else 0)
        }
        // Copied to a local so the smart cast to non-null holds for the var property.
        val overrides = overridesSplittableDisplayInfos
        if (overrides == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(overrides.size)
            for (override in overrides) {
                override.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplitPaymentMethodDisplayInfoVM> {
        override fun createFromParcel(parcel: Parcel): SplitPaymentMethodDisplayInfoVM {
            // imageUrl is always written non-null, so a null here means the reads are out of step,
            // and !! throws NullPointerException.
            val imageUrl = parcel.readString()!!
            val issuerName = Text.CREATOR.createFromParcel(parcel)
            val lastFourDigits = if (parcel.readInt() == 0) null else Text.CREATOR.createFromParcel(parcel)
            val backgroundColor = parcel.readString()
            val borderColor = parcel.readString()
            val texts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the written count and filled by reading that many Text
                // values one after another.
                ArrayList<Text>(size).apply {
                    repeat(size) { add(Text.CREATOR.createFromParcel(parcel)) }
                }
            }
            val footer = if (parcel.readInt() == 0) null else SplitFooterVM.CREATOR.createFromParcel(parcel)
            val installmentFooter =
                if (parcel.readInt() == 0) null else SplitFooterVM.CREATOR.createFromParcel(parcel)
            val expandedIcon = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val overrides = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<OverridesSplittableDisplayInfoVM>(size).apply {
                    repeat(size) { add(OverridesSplittableDisplayInfoVM.CREATOR.createFromParcel(parcel)) }
                }
            }
            return SplitPaymentMethodDisplayInfoVM(
                imageUrl,
                issuerName,
                lastFourDigits,
                backgroundColor,
                borderColor,
                texts,
                footer,
                installmentFooter,
                expandedIcon,
                overrides
            )
        }

        override fun newArray(size: Int): Array<SplitPaymentMethodDisplayInfoVM?> {
            // Returns an array of nulls for the Parcelable framework to fill.
            return arrayOfNulls(size)
        }
    }
}
