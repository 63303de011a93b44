package com.quanerex.android.mp_home.home.presentation.ui.navbar.component.cardmessage

import androidx.compose.runtime.Immutable
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

/**
 * Every field may be missing. Absent text renders as empty, and an unknown badge type falls back
 * to primary.
 */
@Immutable
@Model
data class CardMessageParams(
    val badgeType: String?,
    val title: String?,
    val message: String?,
    val onTap: FujiSDUIActionModel?
)
