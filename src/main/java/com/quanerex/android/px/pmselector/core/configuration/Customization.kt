/*
 * Holds a tree of optional display settings and exclusion lists, and flattens it into an Android
 * Parcel and back. Each writeToParcel writes its fields in a fixed order, and the matching Creator
 * reads them in exactly that order, so the two must change together. Every nullable nested object
 * or enum is preceded by an int flag, 1 when present and 0 when null, and the reader parses the
 * body only after a nonzero flag. The static CREATOR fields let Parcel rebuild each type.
 */
package com.quanerex.android.px.pmselector.core.configuration

import android.os.Parcel
import android.os.Parcelable

data class Customization(

    val excludedPaymentTypeIds: List<String>? = null,

    val header: Header? = null,

    val footer: Footer? = null,

    val listType: ListType? = null,

    val excludedCards: List<ExcludedCard>? = null

) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // writeStringList records a null list itself, and createStringArrayList in the creator
            // turns that back into null, so no presence flag is needed here.
            writeStringList(excludedPaymentTypeIds)
            header?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            footer?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            listType?.let {
                writeInt(1)
                // Stored by constant name, and the creator resolves it with valueOf, so the name
                // must still match a ListType constant when it is read.
                writeString(listType.name)
            } ?: writeInt(0)

            excludedCards?.let {
                // presence flag, then the element count
                writeInt(1)
                writeInt(it.size)
                // Each card appends its own fields, and the creator reads back exactly the counted
                // number of cards.
                it.forEach {
                    it.writeToParcel(this, flags)
                }
            } ?: writeInt(0)

        }
    }

    /**
     * Zero means no special objects such as file descriptors are flagged.
     */
    override fun describeContents() = 0

    data class Header(val navigation: Navigation? = null, val title: String? = null, val subtitle: String? = null) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                navigation?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)
                // writeString accepts null, so title and subtitle need no flag.
                writeString(title)
                writeString(subtitle)
            }
        }

        override fun describeContents() = 0

        class HeaderCreator : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                // Arguments are evaluated left to right, which keeps the reads in the order
                // writeToParcel wrote them.
                return Header(
                    if (parcel.readInt() == 0) null else Navigation.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Header?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Header> = HeaderCreator()
        }
    }

    data class Footer(val primaryButton: PrimaryButton? = null, val optionalSelectionButton: Boolean? = false) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                primaryButton?.let {
                    writeInt(1)
                    it.writeToParcel(this, flags)
                } ?: writeInt(0)

                // A present value takes two ints and null takes one: true gives 1,1, false gives
                // 1,0 and null gives 0.
                optionalSelectionButton?.let {
                    writeInt(1)
                    writeInt(if (it) 1 else 0)
                } ?: writeInt(0)
            }
        }

        override fun describeContents() = 0

        data class PrimaryButton(val text: String) : Parcelable {
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(text)
            }

            override fun describeContents() = 0

            class PrimaryButtonCreator : Parcelable.Creator<PrimaryButton> {
                override fun createFromParcel(parcel: Parcel): PrimaryButton {
                    // text is non-null, so the writer never stores null, and the !! fails only on
                    // a malformed parcel.
                    return PrimaryButton(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<PrimaryButton?> = arrayOfNulls(size)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PrimaryButton> = PrimaryButtonCreator()
            }
        }

        class FooterCreator : Parcelable.Creator<Footer> {
            override fun createFromParcel(parcel: Parcel): Footer {
                return Footer(
                    if (parcel.readInt() == 0) null else PrimaryButton.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<Footer?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Footer> = FooterCreator()
        }
    }

    class CustomizationCreator : Parcelable.Creator<Customization> {
        override fun createFromParcel(parcel: Parcel): Customization {
            val excludedPaymentTypeIds = parcel.createStringArrayList()
            val header = if (parcel.readInt() == 0) null else Header.CREATOR.createFromParcel(parcel)
            val footer = if (parcel.readInt() == 0) null else Footer.CREATOR.createFromParcel(parcel)
            // valueOf throws IllegalArgumentException if the stored name matches no constant.
            val listType = if (parcel.readInt() == 0) null else ListType.valueOf(parcel.readString()!!)
            var excludedCards: ArrayList<ExcludedCard>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                excludedCards = ArrayList(size)
                for (i in 0 until size) {
                    excludedCards.add(ExcludedCard.CREATOR.createFromParcel(parcel))
                }
            }
            return Customization(excludedPaymentTypeIds, header, footer, listType, excludedCards)
        }

        override fun newArray(size: Int): Array<Customization?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customization> = CustomizationCreator()
    }
}
