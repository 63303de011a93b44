/*
 * Holds one shortcut's id, title, icon and deeplink as strings; only shortTitle may be null.
 */
package com.quanerex.android.mp_gadgets.gadgets.shortcuts.data.model

import com.quanerex.android.commons.serialization.annotations.Model

@Model
internal data class ShortcutResponse(
    val id: String,
    val title: String,
    val shortTitle: String?,
    val icon: String,
    val deeplink: String
)
