package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.BorderConfig
import com.quanerex.android.mp3.components.cross.FujiColorToken

/**
 * InfoActionItem represents a single information action item in the SDUI InfoAction response.
 *
 * @property informationContainer Contains the description for the information section.
 * @property actionContainer Contains details for the action button.
 * @property backgroundColor The background color of the item.
 * @property border Customizes the border of the InfoAction component.
 * @property showConfetti Whether to display a confetti animation. Optional. Default: `false`.
 */
@Model
data class InfoActionItem(
    val informationContainer: InformationContainer? = null,
    val actionContainer: ActionContainer? = null,
    val backgroundColor: FujiColorToken? = null,
    val border: BorderConfig? = null,
    val showConfetti: Boolean = false
)
