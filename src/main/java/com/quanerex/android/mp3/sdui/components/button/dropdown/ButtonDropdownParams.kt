package com.quanerex.android.mp3.sdui.components.button.dropdown

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.sdui.components.button.ButtonBackgroundType
import com.quanerex.android.mp3.sdui.components.button.ButtonContent
import kotlinx.serialization.Serializable

/**
 * SDUI model of [FujiButton.Dropdown].
 *
 * @property content Button content.
 * @property options List of dropdown options.
 * @property backgroundType Visual background type.
 * @property disabled Whether the button is disabled.
 */
@Serializable
@Immutable
public data class ButtonDropdownParams(
    public val content: ButtonContent,
    public val options: List<ButtonDropdownOption>,
    public val backgroundType: ButtonBackgroundType = ButtonBackgroundType.DEFAULT,
    public val disabled: Boolean = false,
)
