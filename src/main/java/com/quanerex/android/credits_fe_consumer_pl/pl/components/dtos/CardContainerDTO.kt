/*
 * Serializable model holding only an optional title, which is null when not given.
 */
package com.quanerex.android.credits_fe_consumer_pl.pl.components.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TextModel
import java.io.Serializable

@Model
class CardContainerDTO(
    val title: TextModel? = null
) : Serializable
