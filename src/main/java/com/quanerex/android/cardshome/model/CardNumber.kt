/*
 * Describes a card number that shows only its last digits, with group sizes in pattern and the
 * digits in lastFourDigits. getMaskedNumber first builds bullet groups from pattern, then
 * overwrites bullets from the right with those digits. The private color is used only in equality,
 * hashing and toString.
 */
package com.quanerex.android.cardshome.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class CardNumber(
    pattern: IntArray?,
    val lastFourDigits: String?,
    private val color: String
) {
    /**
     * Only this class can reassign the pattern, and nothing shown here does so.
     */
    var pattern: IntArray? = pattern
        private set

    /**
     * Builds groups of bullets as given by [pattern] and fills the
     * trailing non-space positions with [lastFourDigits] from the right.
     */
    fun getMaskedNumber(): String {
        val maskedNumber = StringBuilder()
        // A null pattern leaves the builder empty, so the result is an empty string.
        pattern?.forEachIndexed { i, value ->
            repeat(value) {
                maskedNumber.append(BULLET_POINT)
            }

            // Groups are separated by single spaces, with no space after the last group.
            if (i != pattern!!.size - 1) {
                maskedNumber.append(SPACE)
            }
        }

        // When lastFourDigits is null the index starts at -1, so no bullet is replaced.
        var lastFourDigitsIndex = (lastFourDigits?.length ?: 0) - 1

        val numberAsCharArray = maskedNumber.toString().toCharArray()
        val startIndex = numberAsCharArray.size - 1
        // Example: pattern [4,4,4,4] and "1234" give 19 chars, and filling from index 18 down
        // yields "•••• •••• •••• 1234". Extra digits beyond the bullet count are dropped from the
        // left.
        for (i in startIndex downTo 0) {
            if (lastFourDigitsIndex >= 0 && numberAsCharArray[i] != SPACE) {
                lastFourDigits?.let { str ->
                    numberAsCharArray[i] = str[lastFourDigitsIndex]
                }
                lastFourDigitsIndex--
            }
        }

        return String(numberAsCharArray)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardNumber) return false

        if (pattern != other.pattern) return false
        if (lastFourDigits != other.lastFourDigits) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // The array's contents are hashed, not its identity.
        var result = pattern?.contentHashCode() ?: 0
        result = 31 * result + (lastFourDigits?.hashCode() ?: 0)
        result = 31 * result + color.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardNumber(pattern=${pattern.contentToString()}, lastFourDigits=$lastFourDigits, color=$color)"
    }

    companion object {
        private const val BULLET_POINT = '•'
        private const val SPACE = ' '
    }
}
