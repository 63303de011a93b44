/*
 * Groups the ButtonModelV5 entries of one button section in list order.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.minicardV5

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
internal data class ButtonSectionModelV5(
    val buttons: List<ButtonModelV5>
) : Serializable
