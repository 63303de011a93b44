package com.quanerex.android.cardform.presentation.model

/**
 * This class is sealed, so a when over InputFormat can list these four cases without an else
 * branch.
 */
sealed class InputFormat {

    /**
     * Creates an instance for a plain InputFormat.
     *
     * @param input The String with the text.
     */
    class PlainInput(val input: String) : InputFormat()

    /**
     * Creates an instance for a masked InputFormat.
     *
     * @param input The String with the text.
     */
    class MaskedInput(private val input: String) : InputFormat()

    /**
     * Creates an instance for a filtered InputFormat.
     *
     * @param input The String with the text.
     */
    class FilteredInput(private val input: String) : InputFormat()

    /**
     * Creates an instance for a pattern InputFormat.
     *
     * @param input The String with the text.
     * @param pattern The pattern, or null.
     */
    class PatternInput(val input: String, val pattern: IntArray? = null) : InputFormat()
}
