/*
 * Describes a real-estate list section. It overrides the shared list fields, forwards them to the
 * ListDto constructor, and adds reeId read from the JSON key "ree_id".
 */
package com.quanerex.android.da_management.features.pix.home.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class RealStateDto(
    override val title: String? = null,
    override val icon: String? = null,
    override val componentId: String?,
    override val items: List<ItemDto>? = null,
    override val action: ActionDto? = null,
    @SerializedName("ree_id") val reeId: String?,
    override val sectionTitle: TitleDto? = null
) : ListDto(title, icon, componentId, items, action, sectionTitle = sectionTitle)
