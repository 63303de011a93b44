/*
 * Defines five badge icon colors that Gson reads from lowercase or uppercase names. Each value
 * converts either to a library icon color through getFormat or to an icon type through
 * toAndesBadgeIconColorType. getFormat gives every value its own constant, while the icon type
 * mapping is coarser.
 */
package com.quanerex.android.credits.ui_components.components.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.andesui.badge.iconcolor.AndesBadgeIconColor
import com.quanerex.android.andesui.badge.icontype.AndesBadgeIconType

enum class AndesBadgeIconColorType {

    /**
     * Gson writes the lowercase value and also accepts the uppercase alternate when reading, so
     * both "neutral" and "NEUTRAL" parse to NEUTRAL.
     */
    @SerializedName(value = "neutral", alternate = ["NEUTRAL"])
    NEUTRAL,

    @SerializedName(value = "highlight", alternate = ["HIGHLIGHT"])
    HIGHLIGHT,
    @SerializedName(value = "success", alternate = ["SUCCESS"])
    SUCCESS,

    @SerializedName(value = "warning", alternate = ["WARNING"])
    WARNING,

    @SerializedName(value = "error", alternate = ["ERROR"])
    ERROR;

    fun getFormat(): AndesBadgeIconColor = when (this) {
        NEUTRAL -> AndesBadgeIconColor.d
        HIGHLIGHT -> AndesBadgeIconColor.b
        SUCCESS -> AndesBadgeIconColor.e
        WARNING -> AndesBadgeIconColor.a
        ERROR -> AndesBadgeIconColor.c
    }

    /**
     * NEUTRAL and HIGHLIGHT both return the HIGHLIGHT icon type, so the original value cannot be
     * recovered from the result.
     */
    fun toAndesBadgeIconColorType(): AndesBadgeIconType {
        return when (this) {
            NEUTRAL -> AndesBadgeIconType.HIGHLIGHT
            HIGHLIGHT -> AndesBadgeIconType.HIGHLIGHT
            SUCCESS -> AndesBadgeIconType.SUCCESS
            WARNING -> AndesBadgeIconType.WARNING
            ERROR -> AndesBadgeIconType.ERROR
        }
    }

    /**
     * An empty companion lets extension functions be declared on the type itself.
     */
    companion object
}
