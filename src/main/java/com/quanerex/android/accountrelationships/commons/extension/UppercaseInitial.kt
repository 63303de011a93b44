package com.quanerex.android.accountrelationships.commons.extension

// Maps a word to its first character in upper case.
private object UppercaseInitial : (String) -> CharSequence {
    /**
     * An empty string throws here, and uppercasing can yield more than one character.
     */
    override fun invoke(value: String) = value.first().toString().uppercase()
}
