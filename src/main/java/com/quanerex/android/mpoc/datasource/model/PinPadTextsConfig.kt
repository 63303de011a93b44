/*
 * Holds the pin pad's title, button labels and too-few-digits message, each defaulting to an empty
 * string so callers set only what they need.
 */
package com.quanerex.android.mpoc.datasource.model

data class PinPadTextsConfig(
    val navBarTitleString: String = "",
    val enterButtonText: String = "",
    val cancelButtonText: String = "",
    val clearButtonText: String = "",
    val tooFewDigitsMessage: String = "",
) {
    /**
     * PinPadColorConfig's toString embeds this output through its textsConfig field.
     */
    override fun toString(): String =
        "MyPinPadTextsConfig(navBarTitleString=$navBarTitleString, enterButtonText=$enterButtonText, " +
            "cancelButtonText=$cancelButtonText, clearButtonText=$clearButtonText, " +
            "tooFewDigitsMessage=$tooFewDigitsMessage)"
}
