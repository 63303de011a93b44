package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.ButtonConfig
import com.quanerex.android.mp.banking.sdui.common.TextConfig
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues

/**
 * Represents the model for an action container in the SDUI InfoAction response.
 *
 * @property description The text details for the action container, optional.
 * @property onTap Action defined by the FujiSDUIActionModel to be triggered on a clickable event.
 * @property button The button configuration for the action container, optional.
 * @property contentPadding Padding values for the action container content, optional.
 */
@Model
data class ActionContainer(
    val accessibilityText: String? = null,
    val description: TextConfig? = null,
    val onTap: FujiSDUIActionModel? = null,
    val button: ButtonConfig? = null,
    val contentPadding: FujiSDUIPaddingValues? = null,
    val eventData: Map<String, Any> = emptyMap()
)
