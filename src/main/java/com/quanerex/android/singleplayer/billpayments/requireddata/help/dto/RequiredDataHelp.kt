/*
 * Help screen content passed through the intent to RequiredDataHelpActivity: title and label fill
 * its text views, image fills its picture, and the optional closeButton supplies the close icon
 * and its content description.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.help.dto

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

@StabilityInferred(parameters = 0)
@Model
data class RequiredDataHelp(
    val title: String,
    val label: String,
    val image: Image,
    val closeButton: Button?
) : Serializable {

    companion object {
        private const val serialVersionUID = 87333303790352233L
    }
}
