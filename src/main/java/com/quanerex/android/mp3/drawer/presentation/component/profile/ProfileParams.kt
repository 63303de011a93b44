/*
 * Holds the fields ProfileComponent renders; only subtitle may be null, and onTap is required.
 */
package com.quanerex.android.mp3.drawer.presentation.component.profile

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel

@Model
internal data class ProfileParams(
    val title: String,
    val subtitle: String?,
    val onTap: FujiSDUIActionModel,
)
