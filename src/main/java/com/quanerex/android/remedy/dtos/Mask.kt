/*
 * Formats typed text into a fixed pattern and then works out where the cursor should go. Each
 * occurrence of the representation character in the pattern is a slot for one input character, and
 * every other pattern character is copied literally. apply strips the old formatting, fills the
 * slots and records the raw text, the filled pattern and whether the edit grew the text.
 * getCursorPosition reads that saved state, so apply must run on each edit before it is called.
 */
package com.quanerex.android.remedy.dtos

import android.os.Parcel
import android.os.Parcelable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.remedy.core.utils.StringUtils2

@Model
data class Mask(
    val representation: Char = SPACE,
    val pattern: String? = null,
    private var writing: Boolean = false,
    private var unformattedValue: String = "",
    private var rawText: String? = null
) : Parcelable {

    /**
     * Drops the filler and every character that occurs anywhere in the pattern, including the
     * representation character, so a typed character equal to a literal is removed too; pattern
     * must not be null.
     */
    private fun unFormat(formattedText: String) : String {
        var temp = formattedText.replace(SPACE.toString(), "")
        for (symbol:Char in pattern!!.toCharArray()) {
            temp = temp.replace(symbol.toString(), "")
        }
        return temp
    }

    fun apply(text: String): String? {
        // Evaluated before rawText is replaced, so it compares against the previous edit: true on
        // the first input into empty state, or when the text is longer than the pattern, as after
        // typing into a full field.
        writing = (StringUtils2.isNullOrEmpty(rawText) && text.isNotEmpty()) || text.length > pattern!!.length
        rawText = unFormat(text)
        // Empty input returns an empty string and leaves unformattedValue as the previous call set
        // it.
        if (rawText!!.isEmpty()) return rawText;
        val formatted = StringBuilder()
        val unFormattedBuilder = StringBuilder()
        var unFormatted: CharArray = rawText!!.toCharArray()
        // Example with pattern "##/##" and representation '#': text "123" gives formatted "12/3"
        // plus one filler and unformattedValue "12/3#"; raw characters beyond the last slot are
        // dropped.
        for (symbol:Char in pattern!!.toCharArray()) {
            if (symbol == representation) {
                if (unFormatted.isNotEmpty()) {
                    formatted.append(unFormatted[0]);
                    unFormattedBuilder.append(unFormatted[0])
                    unFormatted = StringBuilder(String(unFormatted)).deleteCharAt(0).toString().toCharArray()
                } else {
                    formatted.append(SPACE)
                    unFormattedBuilder.append(symbol)
                }
            } else {
                formatted.append(symbol)
                unFormattedBuilder.append(symbol)
            }
        }

        unformattedValue = unFormattedBuilder.toString()

        return formatted.toString()
    }

    /**
     * Needs apply to have run first, since rawText must be non-null. While writing, the cursor is
     * pushed forward toward the next slot; while deleting, it is pulled back to just after the
     * nearest slot before it.
     */
    fun getCursorPosition(currentCursorPosition: Int) : Int {
        if (rawText!!.isEmpty()) {
            return 0
        }

        // A cursor on an empty slot jumps to the first empty slot.
        if (currentCursorPosition < unformattedValue.length && unformattedValue[currentCursorPosition] == representation) {
            return unformattedValue.indexOf(representation)
        }

        if (writing && currentCursorPosition < pattern!!.length) {
            // Right after a literal, with every slot filled, the cursor moves just past the next
            // slot ahead.
            if (currentCursorPosition > 0 && pattern[currentCursorPosition - 1] != representation && !unformattedValue.contains(representation)) {
                return currentCursorPosition + pattern!!.substring(currentCursorPosition).indexOf(representation) + 1
            }
        }

        if (!shouldHandleCursor(currentCursorPosition) && currentCursorPosition < pattern!!.length) {
            val missingCharIndex = pattern!!.substring(currentCursorPosition).indexOf(representation)

            if (writing) {
                return if (unformattedValue.contains(representation) || missingCharIndex != -1) {
                    currentCursorPosition + missingCharIndex
                } else currentCursorPosition
            } else {
                // Deleting at the first slot moves one place before it, or to 0 when the pattern
                // starts with a slot.
                val lastRepresentationIndex = when {
                    pattern!!.indexOf(representation) == 0 -> 0
                    else -> pattern!!.indexOf(representation) - 1
                }
                return when (currentCursorPosition) {
                    pattern!!.indexOf(representation) -> lastRepresentationIndex
                    else -> pattern!!.substring(0, currentCursorPosition).lastIndexOf(representation) + 1
                }
            }
        }

        // Index of the first empty slot, or the length when all slots are filled.
        var positionRepresentation =
            if (!unformattedValue.contains(representation)) unformattedValue.length
            else unformattedValue.indexOf(representation)
        for (symbol:Char in pattern!!.toCharArray()) {
            if (writing) {
                if (positionRepresentation < unformattedValue.length && unformattedValue[positionRepresentation] == symbol) {
                    return positionRepresentation
                }
            } else {
                if (positionRepresentation > 0 && unformattedValue[positionRepresentation - 1] == symbol) {
                    return positionRepresentation - 1
                }

                if (positionRepresentation > 0) {
                    return if (currentCursorPosition != 0) {
                        pattern!!.substring(0, positionRepresentation).lastIndexOf(representation) + 1
                    } else {
                        0
                    }
                }
            }
        }

        return positionRepresentation
    }

    /**
     * True when the first empty slot lies before the cursor, or is the first slot found from
     * startIndex, which is one past the cursor while writing, one before it while deleting, or the
     * pattern end.
     */
    private fun shouldHandleCursor(cursorPosition: Int): Boolean {
        val startIndex = when {
            writing && cursorPosition >= pattern!!.length -> pattern!!.length
            writing -> cursorPosition + 1
            cursorPosition > 0 -> cursorPosition - 1
            else -> 0
        }
        return (unformattedValue.indexOf(representation) != -1
                && unformattedValue.indexOf(representation) < cursorPosition)
                || unformattedValue.indexOf(representation) == startIndex + pattern!!.substring(startIndex).indexOf(representation)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(representation.toInt());
        dest.writeString(pattern)
        dest.writeInt(if (writing) 1 else 0)
        dest.writeString(unformattedValue)
        dest.writeString(rawText)
    }

    companion object {
        /**
         * Filler shown in unfilled slots and the default representation, so unFormat removes it.
         */
        private const val SPACE = '\u2000'
        @JvmField val CREATOR = object : Parcelable.Creator<Mask> {
            override fun createFromParcel(source: Parcel): Mask {
                // Reads the fields in the order writeToParcel writes them; unformattedValue is
                // always written non-null.
                return Mask(source.readInt().toChar(), source.readString(), source.readInt() != 0, source.readString()!!, source.readString())
            }

            override fun newArray(size: Int): Array<Mask?> {
                return arrayOfNulls(size)
            }
        }
    }
}
