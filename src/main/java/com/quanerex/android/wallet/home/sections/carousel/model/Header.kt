/*
 * Holds a carousel header's visible title and its accessibility text. Equality and hashing cover
 * both strings, so two headers with the same texts compare equal and hash alike.
 */
package com.quanerex.android.wallet.home.sections.carousel.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
class Header(val title: String, val accessibilityText: String) {

    override fun toString(): String {
        return "Header(title=" + title + ", accessibilityText=" + accessibilityText + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Header) return false
        val header = other as Header?
        if (title != header!!.title) return false
        if (accessibilityText != header.accessibilityText) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // Combines the two field hashes with the usual multiplier 31; for example, field hashes 1
        // and 2 give 31 * 1 + 2 = 33.
        result = 31 * result + accessibilityText.hashCode()
        return result
    }
}
