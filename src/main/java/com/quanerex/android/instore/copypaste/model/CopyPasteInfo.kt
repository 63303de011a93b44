package com.quanerex.android.instore.copypaste.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.instore.commons.style.StyleableText
import com.quanerex.android.instore.commons.validations.regex.RegexData
import com.quanerex.android.instore.dtos.TrackingInfo

/**
 * Data related to the copy paste screen shown on the app.
 *
 * @property screenTitle the text shown at the top of the screen.
 * @property title the bold text shown below the top bar.
 * @property subtitle the text explaining the purpose of the input.
 * @property inputTitle the text label for the input.
 * @property inputPlaceholder the **optional** text to show on the empty input before the text is added.
 * @property clearText the **optional** text for the button that clears the input's content.
 * @property pasteText the **optional** text for the button that pastes the clipboard's content.
 * @property errorText the **optional** text to display when the input's content is not a valid QR Pix.
 * @property buttonText the **optional** text for the confirm button.
 * @property trackingInfo the tracking info related to the screen.
 * @property regex the regex configuration.
 * @property inputMaxLines the **optional** maximum lines for the input.
 */
@Model
data class CopyPasteInfo(
    val screenTitle: String?,
    val title: StyleableText?,
    val subtitle: StyleableText?,
    val inputTitle: String?,
    val inputPlaceholder: String?,
    val clearText: String?,
    val pasteText: String?,
    val errorText: String?,
    val buttonText: String?,
    val trackingInfo: TrackingInfo?,
    val regex: RegexData?,
    val inputMaxLines: Int?
)
