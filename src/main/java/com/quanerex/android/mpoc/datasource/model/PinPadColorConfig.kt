/*
 * Groups integer colors with a PinPadTextsConfig for styling a pin pad, and prints them under the
 * MyPinPadColorConfig label.
 */
package com.quanerex.android.mpoc.datasource.model

data class PinPadColorConfig(
    val grayColor: Int,
    val brandColor: Int,
    val accentColor: Int,
    val blackColor: Int,
    val whiteColor: Int,
    val toolBarTextColor: Int = whiteColor,
    val textsConfig: PinPadTextsConfig,
) {
    override fun toString(): String =
        "MyPinPadColorConfig(grayColor=$grayColor, brandColor=$brandColor, accentColor=$accentColor, " +
            "blackColor=$blackColor, whiteColor=$whiteColor, toolBarTextColor=$toolBarTextColor, " +
            "textsConfig=$textsConfig)"
}
