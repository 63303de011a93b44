/*
 * Describes one pill entry: a label message, an icon, a link and an event data map, all nullable
 * and null by default.
 */
package com.quanerex.android.multiwidget.widgets.rotation_pill.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.multiwidget.widgets.text.model.Message

@Model
data class RotationPillItem(
    val label: Message? = null,
    val icon: Icon? = null,
    val link: String? = null,
    val eventData: Map<String, Any>? = null
)
