package com.quanerex.android.multiwidget.widgets.footer.model

import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Simple model that represents the size of the icon.
 * */
@Model
data class Size(private val height: Int? = null, private val width: Int? = null)
