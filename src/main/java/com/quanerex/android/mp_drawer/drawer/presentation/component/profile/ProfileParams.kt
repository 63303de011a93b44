/*
 * Holds a profile entry's parameters: a required title, an optional subtitle and badge subtitle,
 * and the action to run on tap.
 */
package com.quanerex.android.mp_drawer.drawer.presentation.component.profile

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
@Immutable
data class ProfileParams(
    val title: String,
    val subtitle: String?,
    val badgeSubtitle: BadgeSubtitleParams?,
    val onTap: FujiSDUIActionModel,
)
