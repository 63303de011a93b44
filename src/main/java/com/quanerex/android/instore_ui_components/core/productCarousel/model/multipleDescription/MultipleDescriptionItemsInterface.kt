/*
 * Lists the accessors of a description item. Color and content are nullable here, although
 * MultipleDescriptionItems never returns null for them.
 */
package com.quanerex.android.instore_ui_components.core.productCarousel.model.multipleDescription

import com.quanerex.android.commons.serialization.annotations.Model

@Model
interface MultipleDescriptionItemsInterface {
    fun getItemStyle(): ItemStyle?
    fun getItemColor(): String?
    fun getItemContent(): String?
    val itemType: String?
    val accessibilityDescription: String?
}
