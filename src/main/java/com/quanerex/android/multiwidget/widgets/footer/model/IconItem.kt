package com.quanerex.android.multiwidget.widgets.footer.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * IconItem is the model of the footer icon defined in the json that represents its name, size and its position.
 * */
@Model
data class IconItem(
    val name: String? = null,
    val size: Size? = null,
    val position: String? = null
)
