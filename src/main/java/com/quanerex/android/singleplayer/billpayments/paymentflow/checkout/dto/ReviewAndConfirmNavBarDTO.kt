/*
 * Carries the nullable settings for a navigation bar: title text, whether to show it, an image
 * URL, and background and component color styles. Java serialization of an instance works only
 * when the color style values it holds are serializable too.
 */
package com.quanerex.android.singleplayer.billpayments.paymentflow.checkout.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.styles.AndesColorStyles
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
data class ReviewAndConfirmNavBarDTO(val title: String?,
                                     val showTitle: Boolean?, val imageUrl: String?,
                                     val backgroundColor: AndesColorStyles?,
                                     val componentsColor: AndesColorStyles?
): Serializable {
    companion object {
        /**
         * Fixed stream version. Changing it makes previously serialized instances fail to load.
         */
        private const val serialVersionUID = 468295176321485L
    }

    override fun toString(): String {
        return "ReviewAndConfirmNavBarDTO(" +
                "title=$title, " +
                "showTitle=$showTitle, " +
                "imageUrl=$imageUrl, " +
                "backgroundColor=$backgroundColor, " +
                "componentsColor=$componentsColor)"
    }
}
