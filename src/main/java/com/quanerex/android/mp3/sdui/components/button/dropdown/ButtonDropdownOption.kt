package com.quanerex.android.mp3.sdui.components.button.dropdown

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import kotlinx.serialization.Serializable

/**
 * Model that represents the content and behavior of a dropdown option.
 *
 * @property text Label shown on the option.
 * @property icon Icon of the option.
 * @property onTap Action executed when the option is tapped.
 */
@Serializable
@Immutable
public data class ButtonDropdownOption(
    public val text: String,
    public val icon: String,
    public val onTap: FujiSDUIActionModel,
)
