package com.quanerex.android.cash_rails.ui_component.title.model

import com.quanerex.android.cash_rails.ui_component.label.model.LabelComponentAttrs

/**
 * Class containing properties related to the title component..
 *
 * @property image An string representing the image which will be set into the ImageView.
 * @property label Object containing all attributes related with the label to the title component.
 */
data class TitleComponentAttrs(
    val image: String?,
    val label: LabelComponentAttrs?
)
