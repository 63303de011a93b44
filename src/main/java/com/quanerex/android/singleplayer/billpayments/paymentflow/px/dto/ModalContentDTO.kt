/*
 * Holds the content of a modal (a required description plus an optional button, title, image URL
 * and linkable text) and passes it between Android components through Parcel, or through Java
 * serialization. Each nested type writes its fields in a fixed order in writeToParcel, and its
 * matching Creator reads them back in that same order. A Parcel carries no field names, so any
 * field added, removed or reordered on one side must be changed on the other side in the same way.
 * Nullable nested objects and maps are preceded by an int flag (0 for null, 1 for present), maps
 * and lists by their size, and nullable strings rely on writeString/readString carrying null.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.px.dto

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ModalContentDTO(
    val description: TextDTO,
    val button: ButtonDTO? = null,
    val title: TextDTO? = null,
    val imageUrl: String? = null,
    val linkableText: LinkableTextDTO? = null
) : Parcelable, Serializable {
    companion object {
        /**
         * Java deserialization fails with InvalidClassException when a stream's serialVersionUID
         * differs from this one, so changing it breaks reading instances that were serialized
         * earlier.
         */
        private const val serialVersionUID: Long = 87443303790350270L
        @JvmField val CREATOR: Parcelable.Creator<ModalContentDTO> = ModalContentCreator()
    }

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * description is written with no flag because it is never null. Each optional object gets a
     * 0/1 flag first. For example, with no button and a title present, the output is description's
     * four strings, int 0, int 1, and then the title's four strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        description.writeToParcel(dest, flags)
        if (button == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            button.writeToParcel(dest, flags)
        }
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        // writeString accepts null and readString gives it back, so imageUrl needs no presence
        // flag.
        dest.writeString(imageUrl)
        if (linkableText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            linkableText.writeToParcel(dest, flags)
        }
    }

    @Model
    data class ButtonDTO(
        val label: String,
        val target: String? = null
    ) : Parcelable, Serializable {
        companion object {
            /**
             * Each nested class has its own serialVersionUID, so each can change separately under
             * Java serialization.
             */
            private const val serialVersionUID: Long = 87443303790350272L
            @JvmField val CREATOR: Parcelable.Creator<ButtonDTO> = ButtonDTOCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * label is written before target, and ButtonDTOCreator reads the two strings in that
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(label)
            dest.writeString(target)
        }
    }

    @Model
    data class LinkablePhraseDTO(
        val phrase: String,
        val textColor: String,
        val link: String? = null,
        val html: String? = null,
        val installments: Map<String, String>? = null,
        val textColorAndes: String? = null
    ) : Parcelable, Serializable {
        companion object {
            private const val serialVersionUID: Long = 87443303790350273L
            @JvmField val CREATOR: Parcelable.Creator<LinkablePhraseDTO> = LinkablePhraseDTOCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match LinkablePhraseDTOCreator.createFromParcel exactly, including
         * textColorAndes coming after the map.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(phrase)
            dest.writeString(textColor)
            dest.writeString(link)
            dest.writeString(html)
            // A map {"3": "a"} is written as int 1, int 1, "3", "a". A null map is written as a
            // single int 0, which is different from an empty map (1, 0).
            if (installments == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(installments.size)
                for ((key, value) in installments) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
            dest.writeString(textColorAndes)
        }
    }

    @Model
    data class LinkableTextDTO(
        val text: String,
        val textColor: String,
        val linkablePhrases: List<LinkablePhraseDTO>,
        val links: Map<String, String>? = null,
        val textColorAndes: String? = null
    ) : Parcelable, Serializable {
        companion object {
            private const val serialVersionUID: Long = 87443303790350274L
            @JvmField val CREATOR: Parcelable.Creator<LinkableTextDTO> = LinkableTextDTOCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * LinkableTextDTO.CREATOR reads these fields back in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(text)
            dest.writeString(textColor)
            // The list is non-null, so only its size is written. Each phrase then writes its own
            // fields inline, one after another, with no separators.
            dest.writeInt(linkablePhrases.size)
            for (linkablePhrase in linkablePhrases) {
                linkablePhrase.writeToParcel(dest, flags)
            }
            if (links == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(links.size)
                for ((key, value) in links) {
                    dest.writeString(key)
                    dest.writeString(value)
                }
            }
            dest.writeString(textColorAndes)
        }
    }

    @Model
    data class TextDTO(
        val message: String,
        val backgroundColor: String? = null,
        val textColor: String? = null,
        val weight: String? = null
    ) : Parcelable, Serializable {
        companion object {
            private const val serialVersionUID: Long = 87443303790350271L
            @JvmField val CREATOR: Parcelable.Creator<TextDTO> = TextDTOCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(message)
            dest.writeString(backgroundColor)
            dest.writeString(textColor)
            dest.writeString(weight)
        }
    }

    class ButtonDTOCreator : Parcelable.Creator<ButtonDTO> {
        override fun createFromParcel(parcel: Parcel): ButtonDTO {
            // Kotlin evaluates arguments left to right, so label is read before target, matching
            // the write order. The !! throws NullPointerException if the label slot holds null.
            return ButtonDTO(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ButtonDTO?> {
            return arrayOfNulls(size)
        }
    }

    class LinkablePhraseDTOCreator : Parcelable.Creator<LinkablePhraseDTO> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LinkablePhraseDTO {
            // phrase and textColor are non-null properties, so a null read for either throws at
            // the !!.
            val phrase: String = parcel.readString()!!
            val textColor: String = parcel.readString()!!
            val link: String? = parcel.readString()
            val html: String? = parcel.readString()
            val installments: Map<String, String>?
            if (parcel.readInt() == 0) {
                installments = null
            } else {
                val size: Int = parcel.readInt()
                // Entries are read as written, without null checks on keys or values
                val map = LinkedHashMap<String?, String?>(size)
                var index: Int = 0
                while (index != size) {
                    map[parcel.readString()] = parcel.readString()
                    index += 1
                }
                // The cast is unchecked because generic types are erased at runtime. Any null key
                // or value read above stays in the map under a non-null type.
                installments = map as Map<String, String>
            }
            // textColorAndes is read last, after the installments block, mirroring the final
            // writeString in LinkablePhraseDTO.writeToParcel.
            return LinkablePhraseDTO(phrase, textColor, link, html, installments, parcel.readString())
        }

        override fun newArray(size: Int): Array<LinkablePhraseDTO?> {
            return arrayOfNulls(size)
        }
    }

    class LinkableTextDTOCreator : Parcelable.Creator<LinkableTextDTO> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): LinkableTextDTO {
            val text: String = parcel.readString()!!
            val textColor: String = parcel.readString()!!
            // This count tells how many LinkablePhraseDTO records follow. Each record is read with
            // the phrase creator and moves the parcel position past that phrase's fields before
            // the links flag is read.
            val size: Int = parcel.readInt()
            val phrases = ArrayList<LinkablePhraseDTO>(size)
            var phraseIndex: Int = 0
            while (phraseIndex != size) {
                phrases.add(LinkablePhraseDTO.CREATOR.createFromParcel(parcel))
                phraseIndex += 1
            }
            val links: Map<String, String>?
            if (parcel.readInt() == 0) {
                links = null
            } else {
                val linksSize: Int = parcel.readInt()
                // Entries are read as written, without null checks on keys or values
                val map = LinkedHashMap<String?, String?>(linksSize)
                var linkIndex: Int = 0
                while (linkIndex != linksSize) {
                    map[parcel.readString()] = parcel.readString()
                    linkIndex += 1
                }
                links = map as Map<String, String>
            }
            // textColorAndes is the final string, read after the links block.
            return LinkableTextDTO(text, textColor, phrases, links, parcel.readString())
        }

        override fun newArray(size: Int): Array<LinkableTextDTO?> {
            return arrayOfNulls(size)
        }
    }

    class ModalContentCreator : Parcelable.Creator<ModalContentDTO> {
        override fun createFromParcel(parcel: Parcel): ModalContentDTO {
            // description is read first and without a flag, matching writeToParcel.
            val description: TextDTO = TextDTO.CREATOR.createFromParcel(parcel)
            val button: ButtonDTO?
            if (parcel.readInt() == 0) {
                button = null
            } else {
                button = ButtonDTO.CREATOR.createFromParcel(parcel)
            }
            val title: TextDTO?
            if (parcel.readInt() == 0) {
                title = null
            } else {
                title = TextDTO.CREATOR.createFromParcel(parcel)
            }
            // imageUrl sits between the title block and the linkableText flag. Reading it out of
            // order would shift every later field.
            val imageUrl: String? = parcel.readString()
            val linkableText: LinkableTextDTO?
            if (parcel.readInt() == 0) {
                linkableText = null
            } else {
                linkableText = LinkableTextDTO.CREATOR.createFromParcel(parcel)
            }
            return ModalContentDTO(description, button, title, imageUrl, linkableText)
        }

        override fun newArray(size: Int): Array<ModalContentDTO?> {
            return arrayOfNulls(size)
        }
    }

    class TextDTOCreator : Parcelable.Creator<TextDTO> {
        override fun createFromParcel(parcel: Parcel): TextDTO {
            // The four strings are read in write order: message, backgroundColor, textColor,
            // weight. Only message is required non-null.
            return TextDTO(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TextDTO?> {
            return arrayOfNulls(size)
        }
    }
}
