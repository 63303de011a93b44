package com.quanerex.android.wallet.home.sections.tabs.domain.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.core.model.WidgetResponse

/**
 * One tab from the server response, with its id, title, widget items and animation settings, each
 * possibly null.
 */
@Model
internal data class Tab(
    val id: String?,
    val title: String?,
    val items: List<WidgetResponse>?,
    val animations: List<Animation>?
)
