/*
 * Pairs one component name with the icon id it stands for, as one selectable icon.
 */
package com.quanerex.android.dynamic_app_icon.internal.domain.model

internal data class IconAlias(
    val componentName: String,
    val iconId: String
)
