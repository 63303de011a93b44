/*
 * Serializable model carrying a dialog title and the texts of its two containers, where only the
 * title can be reassigned.
 */
package com.quanerex.android.singleplayer.billpayments.dialog.infohour

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class InfoHourDialogQueryParam(
    var title: String,
    val firstContainerText: String,
    val secondContainerText: String
) : Serializable {

    /**
     * Renders all three fields in declaration order, with each value wrapped in single quotes.
     */
    override fun toString(): String {
        return "InfoHourDialogQueryParam(" +
                "title='$title', " +
                "firstContainerText='$firstContainerText', " +
                "secondContainerText='$secondContainerText')"
    }

}
