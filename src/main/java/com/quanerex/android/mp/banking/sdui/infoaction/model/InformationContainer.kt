package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.TextConfig
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp3.sdui.cross.FujiSDUIPaddingValues

/**
 * Represents the model for an information container in the SDUI InfoAction response.
 *
 * @property title The text details for the information container, optional.
 * @property image The image details for the information container, optional.
 * @property chevron The chevron details for the information container, optional.
 * @property onTap Action defined by the FujiSDUIActionModel to be triggered on a clickable event.
 * @property contentPadding Padding values for the information container content, optional.
 */
@Model
data class InformationContainer(
    val accessibilityText: String? = null,
    val title: TextConfig? = null,
    val image: Image? = null,
    val chevron: ChevronConfig? = null,
    val linear: LinearConfig? = null,
    val onTap: FujiSDUIActionModel? = null,
    val contentPadding: FujiSDUIPaddingValues? = null,
    val eventData: Map<String, Any> = emptyMap()
)
