/*
 * Input for MessageComponent.setMessageAttrs; its text fields are non-null strings, while the link
 * action and body links are optional.
 */
package com.quanerex.android.cash_rails.ui_component.messagecomponent.model

import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks

data class MessageAttrs(
    val title: String,
    val body: String,
    val type: String,
    val hierarchy: String,
    val accessibilityText: String,
    val linkAction: LinkActionAttrs?,
    val links: AndesBodyLinks?,
)
