/*
 * Holds a Gson-mapped discount section with selected and unselected colour strings for text and
 * background, plus a list of per-level discounts.
 */
package com.quanerex.android.loyalty_ui_components.components.crossselling.models

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The four colour fields are nullable, and only levelDiscountsList is declared non-null.
 */
@Model
data class ContentDiscounts(
    @SerializedName("selected_color")
    val selectedColor: String?,
    @SerializedName("unselected_color")
    val unselectedColor: String?,
    @SerializedName("background_selected_color")
    val backgroundSelectedColor: String?,
    @SerializedName("background_unselected_color")
    val backgroundUnselectedColor: String?,
    @SerializedName("level_discounts")
    val levelDiscountsList : List<DiscountModel>
)
