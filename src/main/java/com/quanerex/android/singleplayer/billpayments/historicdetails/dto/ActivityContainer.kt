package com.quanerex.android.singleplayer.billpayments.historicdetails.dto

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.singleplayer.billpayments.common.dto.Button
import com.quanerex.android.singleplayer.billpayments.common.dto.GenericListItem
import com.quanerex.android.singleplayer.billpayments.common.dto.Image
import java.io.Serializable

/**
 * Bill payments historic details activity container.
 *
 * @property title String?
 * @property image <code> Image </code>?
 * @property action <code> Button </code>?
 * @property items List of <code> GenericListItem </code>
 * @constructor Activity container constructor
 */
@Model
data class ActivityContainer(
    val title: String?,
    val image: Image?,
    val action: Button?,
    val items: List<GenericListItem>
) : Serializable {
    /**
     * Only items is non-null, while title, image and action may be absent. The serialVersionUID is
     * fixed so that serialized instances stay readable after compatible changes.
     */
    companion object {
        /**
         * Changing this value makes instances serialized with the old value fail to deserialize.
         */
        private const val serialVersionUID = 87455704557311255L
    }
}
