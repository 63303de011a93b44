/*
 * Describes one tab header as a TabViewModel, holding its label text and an enabled flag that
 * defaults to true.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.activities

import com.quanerex.android.cardscomponents.components.activities.TabViewModel
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TabHeaderData(
    override val text: String?,
    override val enabled: Boolean? = true
) : TabViewModel, Serializable
