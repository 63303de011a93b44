/*
 * Describes one info-action item as deserialized data. Every field is nullable and defaults to
 * null, so a payload can leave out any of them and still build an instance.
 */
package com.quanerex.android.mp.banking.sdui.infoaction.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp.banking.sdui.common.ImageConfigAndes
import com.quanerex.android.mp.banking.sdui.common.data.BorderConfigAndes
import com.quanerex.android.mp.banking.sdui.common.data.ButtonConfigAndes
import com.quanerex.android.mp.banking.sdui.common.data.TextConfigAndes

@Model
data class InfoActionItemAndes(
    val backgroundColor: String? = null,
    val border: BorderConfigAndes? = null,
    val showConfetti: Boolean? = null,
    val url: String? = null,
    val accessibilityText: String? = null,
    val title: TextConfigAndes? = null,
    val image: ImageConfigAndes? = null,
    val chevron: ChevronConfigAndes? = null,
    val linear: LinearConfigAndes? = null,
    val eventData: Map<String, Any>? = null,
    val description: TextConfigAndes? = null,
    val button: ButtonConfigAndes? = null,
    val footerButton: ButtonConfigAndes? = null
)
