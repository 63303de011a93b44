package com.quanerex.android.cash_rails.feedback.model

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.andesui.card.padding.AndesCardPadding

/**
 * Sealed class that represents the different types of feedback body content that can be displayed
 * in the feedback screen. Each subclass represents a specific type of content configuration.
 */
sealed class FeedbackBody : Parcelable {

    /**
     * Model representing the receipt body data for the feedback screen.
     *
     * @param title Title text to display
     * @param buttonPrint Optional button configuration for printing the receipt
     */
    data class ReceiptFeedbackBody(
        val title: String? = null,
        val buttonPrint: FeedbackButton?,
    ) : FeedbackBody() {

        /**
         * Writes the object's data to a Parcel.
         * Required by Parcelable interface to support serialization across processes.
         * A missing button is written as 0; otherwise 1 followed by the button.
         *
         * @param dest The Parcel to write the object data to
         * @param flags Additional flags for how the object should be written
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Fields are written in a fixed order with no names or tags, so
            // ReceiptFeedbackBodyCreator must read the title first, then the presence flag, then
            // the button.
            dest.writeString(title)
            // The 0/1 flag is the only thing that tells the reader whether a button follows. The
            // button is written inline and carries no null marker of its own.
            if (buttonPrint == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // This calls the button's own writeToParcel rather than writeParcelable, so no
                // class name comes before it. The reader must call FeedbackButton.CREATOR directly
                // to match.
                buttonPrint.writeToParcel(dest, flags)
            }
        }

        /**
         * Describes the kinds of special objects contained in this Parcelable.
         * The most common use case is 0 unless the object contains file descriptors.
         *
         * @return 0 as default implementation
         */
        override fun describeContents() = 0

        /**
         * CREATOR companion object implementing Parcelable.Creator interface
         * to create instances of ReceiptFeedbackBody from a Parcel.
         * Required by Parcelable interface.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ReceiptFeedbackBody> = ReceiptFeedbackBodyCreator()
        }

        /**
         * Creator class for ReceiptFeedbackBody objects.
         * Reconstructs a ReceiptFeedbackBody from a Parcel by reading its fields.
         */
        class ReceiptFeedbackBodyCreator : Parcelable.Creator<ReceiptFeedbackBody> {
            /**
             * Creates a new ReceiptFeedbackBody instance from a Parcel.
             *
             * @param parcel Source parcel to read from
             * @return New ReceiptFeedbackBody instance
             */
            override fun createFromParcel(parcel: Parcel): ReceiptFeedbackBody {
                // Arguments are evaluated in order, which mirrors writeToParcel: the title, then
                // the flag, then the button only when the flag is not 0.
                return ReceiptFeedbackBody(
                    title = parcel.readString(),
                    buttonPrint = if (parcel.readInt() == 0) null else FeedbackButton.CREATOR.createFromParcel(parcel),
                )
            }

            /**
             * Creates an array of ReceiptFeedbackBody objects with the given size.
             *
             * @param size The size of the array
             * @return Array of nullable ReceiptFeedbackBody objects
             */
            override fun newArray(size: Int): Array<ReceiptFeedbackBody?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Data class that represents the body content of the main card in the feedback view.
     * This includes the title, descriptions text, a list of items, and button configurations.
     *
     * @param title Optional main text to display in the feedback view
     * @param descriptions Optional description text providing additional details
     * @param items Optional list of feedback descriptions
     * @param feedbackButtonList Optional list of button configurations for user interaction
     */
    data class CashMainCardOne(
        val title: String?,
        val descriptions: String?,
        val items: List<FeedbackDescription>?,
        val feedbackButtonList: List<FeedbackButton>?,
    ) : FeedbackBody() {

        /**
         * Writes the object's data to a Parcel.
         * Required by Parcelable interface to support serialization across processes.
         * A null list is written as 0; otherwise 1, the size, then each element.
         *
         * @param dest The Parcel to write the object data to
         * @param flags Additional flags for how the object should be written
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order is title, descriptions, the items block, then the buttons block.
            // CashMainCardOneCreator reads in exactly this order, so any change must be made on
            // both sides.
            dest.writeString(title)
            dest.writeString(descriptions)
            // A null list writes only 0, while an empty list writes 1 and then size 0, so null and
            // empty stay distinct after a round trip. For example, two items write 1, 2, then both
            // items back to back.
            if (items == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(items.size)
                items.forEach { it.writeToParcel(dest, flags) }
            }
            if (feedbackButtonList == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(feedbackButtonList.size)
                feedbackButtonList.forEach { it.writeToParcel(dest, flags) }
            }
        }

        /**
         * Describes the kinds of special objects contained in this Parcelable.
         * The most common use case is 0 unless the object contains file descriptors.
         *
         * @return 0 as default implementation
         */
        override fun describeContents() = 0

        /**
         * CREATOR companion object implementing Parcelable.Creator interface
         * to create instances of CashMainCardOne from a Parcel.
         * Required by Parcelable interface.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CashMainCardOne> = CashMainCardOneCreator()
        }

        /**
         * Creator class for CashMainCardOne objects.
         * Reconstructs a CashMainCardOne from a Parcel by reading its fields.
         */
        class CashMainCardOneCreator : Parcelable.Creator<CashMainCardOne> {
            /**
             * Creates a new CashMainCardOne instance from a Parcel.
             *
             * @param parcel Source parcel to read from
             * @return New CashMainCardOne instance
             */
            override fun createFromParcel(parcel: Parcel): CashMainCardOne {
                // Each read takes the next value from the parcel. These reads therefore stay as
                // separate statements in writer order and must not be reordered.
                val title = parcel.readString()
                val descriptions = parcel.readString()
                val items = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The size comes from the writer. The list is presized to it, and exactly that
                    // many elements are read, which leaves the parcel positioned at the buttons
                    // flag.
                    val size = parcel.readInt()
                    val list = ArrayList<FeedbackDescription>(size)
                    repeat(size) { list.add(FeedbackDescription.CREATOR.createFromParcel(parcel)) }
                    list
                }
                // This flag can only be read after every item has been consumed, because items are
                // stored inline with no byte length that would allow skipping them.
                val feedbackButtonList = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<FeedbackButton>(size)
                    repeat(size) { list.add(FeedbackButton.CREATOR.createFromParcel(parcel)) }
                    list
                }
                return CashMainCardOne(
                    title = title,
                    descriptions = descriptions,
                    items = items,
                    feedbackButtonList = feedbackButtonList,
                )
            }

            /**
             * Creates an array of CashMainCardOne objects with the given size.
             *
             * @param size The size of the array
             * @return Array of nullable CashMainCardOne objects
             */
            override fun newArray(size: Int): Array<CashMainCardOne?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Data class that represents the body content of the cash card with title and list of items in the feedback view.
     * This includes the padding for card layout, card title, and a list of feedback descriptions.
     *
     * @param padding Padding configuration for the card layout
     * @param title Optional title text displayed for the card
     * @param items Optional list of feedback descriptions
     */
    data class CashCardTitleItem(
        val padding: AndesCardPadding,
        val title: String?,
        val items: List<FeedbackDescription>?,
    ) : FeedbackBody() {

        /**
         * Writes the object's data to a Parcel.
         * Required by Parcelable interface to support serialization across processes.
         * A null list is written as 0; otherwise 1, the size, then each element.
         *
         * @param dest The Parcel to write the object data to
         * @param flags Additional flags for how the object should be written
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The padding is stored by its constant name rather than its ordinal, so reordering
            // the AndesCardPadding constants does not change what is read back.
            dest.writeString(padding.name)
            dest.writeString(title)
            if (items == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(items.size)
                items.forEach { it.writeToParcel(dest, flags) }
            }
        }

        /**
         * Describes the kinds of special objects contained in this Parcelable.
         * The most common use case is 0 unless the object contains file descriptors.
         *
         * @return 0 as default implementation
         */
        override fun describeContents() = 0

        /**
         * CREATOR companion object implementing Parcelable.Creator interface
         * to create instances of CashCardTitleItem from a Parcel.
         * Required by Parcelable interface.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CashCardTitleItem> = CashCardTitleItemCreator()
        }

        /**
         * Creator class for CashCardTitleItem objects.
         * Reconstructs a CashCardTitleItem from a Parcel by reading its fields.
         */
        class CashCardTitleItemCreator : Parcelable.Creator<CashCardTitleItem> {
            /**
             * Creates a new CashCardTitleItem instance from a Parcel.
             *
             * @param parcel Source parcel to read from
             * @return New CashCardTitleItem instance
             */
            override fun createFromParcel(parcel: Parcel): CashCardTitleItem {
                // The padding is non-null and is always written by name, so this string is present
                // for parcels written by this class. valueOf throws IllegalArgumentException if
                // the name matches no constant.
                val padding = AndesCardPadding.valueOf(parcel.readString()!!)
                val title = parcel.readString()
                // The same presence flag as the writer: 0 yields null, not an empty list.
                val items = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<FeedbackDescription>(size)
                    repeat(size) { list.add(FeedbackDescription.CREATOR.createFromParcel(parcel)) }
                    list
                }
                return CashCardTitleItem(
                    padding = padding,
                    title = title,
                    items = items,
                )
            }

            /**
             * Creates an array of CashCardTitleItem objects with the given size.
             *
             * @param size The size of the array
             * @return Array of nullable CashCardTitleItem objects
             */
            override fun newArray(size: Int): Array<CashCardTitleItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Data class that represents the incoming detail feedback body.
     * It includes an optional title and descriptions.
     *
     * @property title Optional text to display in the feedback view
     * @property descriptions Optional list of feedback descriptions to display additional information
     */
    data class IncomingDetailFeedbackBody(
        val title: String? = null,
        val descriptions: List<FeedbackDescription>? = null,
    ) : FeedbackBody() {

        /**
         * Writes the object's data to a Parcel.
         * Required by Parcelable interface to support serialization across processes.
         * A null list is written as 0; otherwise 1, the size, then each element.
         *
         * @param dest The Parcel to write the object data to
         * @param flags Additional flags for how the object should be written
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            // Null descriptions write a single 0. A non-null list writes 1, its size, then each
            // element, so an empty list comes back empty rather than null.
            if (descriptions == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(descriptions.size)
                descriptions.forEach { it.writeToParcel(dest, flags) }
            }
        }

        /**
         * Describes the kinds of special objects contained in this Parcelable.
         * The most common use case is 0 unless the object contains file descriptors.
         *
         * @return 0 as default implementation
         */
        override fun describeContents() = 0

        /**
         * CREATOR companion object implementing Parcelable.Creator interface
         * to create instances of IncomingDetailFeedbackBody from a Parcel.
         * Required by Parcelable interface.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<IncomingDetailFeedbackBody> = IncomingDetailFeedbackBodyCreator()
        }

        /**
         * Creator class for IncomingDetailFeedbackBody objects.
         * Reconstructs an IncomingDetailFeedbackBody from a Parcel by reading its fields.
         */
        class IncomingDetailFeedbackBodyCreator : Parcelable.Creator<IncomingDetailFeedbackBody> {
            /**
             * Creates a new IncomingDetailFeedbackBody instance from a Parcel.
             *
             * @param parcel Source parcel to read from
             * @return New IncomingDetailFeedbackBody instance
             */
            override fun createFromParcel(parcel: Parcel): IncomingDetailFeedbackBody {
                // The title must be read before the flag to mirror writeToParcel.
                val title = parcel.readString()
                val descriptions = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Exactly this many descriptions are read, so this count must equal the number
                    // of elements the writer emitted.
                    val size = parcel.readInt()
                    val list = ArrayList<FeedbackDescription>(size)
                    repeat(size) { list.add(FeedbackDescription.CREATOR.createFromParcel(parcel)) }
                    list
                }
                return IncomingDetailFeedbackBody(
                    title = title,
                    descriptions = descriptions,
                )
            }

            /**
             * Creates an array of IncomingDetailFeedbackBody objects with the given size.
             *
             * @param size The size of the array
             * @return Array of nullable IncomingDetailFeedbackBody objects
             */
            override fun newArray(size: Int): Array<IncomingDetailFeedbackBody?> {
                return arrayOfNulls(size)
            }
        }
    }
}
