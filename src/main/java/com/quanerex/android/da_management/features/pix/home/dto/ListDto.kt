/*
 * Describes a titled list of items with an optional action, exposing componentId through
 * ComponentIdProvider.
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The open class and open properties let subclasses override any field.
 */
@Model
@Keep
open class ListDto(
    open val title: String?,
    open val icon: String?,
    override val componentId: String?,
    open val items: List<ItemDto>?,
    open val action: ActionDto?,
    open val externalTitle: String? = null,
    open val sectionTitle: TitleDto? = null
) : ComponentIdProvider
