package com.quanerex.android.singleplayer.billpayments.common.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.detail.dto.DetailModal

import java.io.Serializable

/**
 * Simple screen dto
 *
 * @property id Screen identificator
 * @property title Main message
 * @property description detailed text
 * @property descriptionColor description's color
 * @property image screen image
 * @property buttonSecondary secondary button
 * @property buttonImage button image
 * @property buttonPrimary primary button
 * @property items children items
 * @property titleStyle main screen's title style
 * @property titleColor main screen's title color
 * @property descriptionStyle main screen's description style
 * @property modalContent optional modal content
 */
@Model
class SimpleScreen (
    val id : String,
    val title: String?,
    val description: String?,
    val descriptionColor: AndesTextViewDTO.TextColor?,
    val image: Image,
    val buttonSecondary: Button?,
    val buttonImage: Image?,
    val buttonPrimary: Button?,
    val items: List<SimpleScreen>?,
    val titleStyle: AndesTextViewDTO.TextStyle?,
    val titleColor: AndesTextViewDTO.TextColor?,
    val descriptionStyle: AndesTextViewDTO.TextStyle?,
    val modalContent: DetailModal?
) : Serializable {
    companion object{
        /**
         * A private const in the companion compiles to a static field on SimpleScreen, where Java
         * serialization looks for it. Keeping it fixed lets saved instances still load after
         * compatible field changes. Changing the number makes stored SimpleScreen data, including
         * nested items, fail to deserialize.
         */
        private const val serialVersionUID = 5987265478831457L
    }
}
