package com.quanerex.android.mp3.components.button.group

import androidx.compose.runtime.Immutable
import com.quanerex.android.mp3.components.button.FujiButtonLoading
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleBackgroundType
import com.quanerex.android.mp3.components.button.simple.FujiButtonSimpleHierarchy
import com.quanerex.android.mp3.components.image.FujiImageSource

/**
 * Data class that represents a button inside the ButtonGroup component.
 *
 * @property text the text inside the button
 * @property onClick the action to be executed when the button is clicked
 * @property hierarchy the hierarchy of the button inside the component
 * @property icon the icon inside the button
 * @property disabled boolean which determines if the button is disabled
 * @property loading state of the button
 *
 */
@Deprecated(
    message = "This is deprecated. Please migrate to AndesX Design System or FintechX library."
)
@Immutable
public data class FujiButtonGroupButton @JvmOverloads constructor(
    val text: String,
    val onClick: () -> Unit = {},
    val hierarchy: FujiButtonSimpleHierarchy? = null,
    val icon: FujiImageSource.Icon? = null,
    val disabled: Boolean = false,
    val backgroundType: FujiButtonSimpleBackgroundType = FujiButtonSimpleBackgroundType.BASIC,
    val loading: FujiButtonLoading? = null,
) {
    /**
     * Wraps text in quotes so empty or space-padded labels show up in logs. Properties added to
     * the constructor must be added here by hand.
     */
    override fun toString(): String =
        "FujiButtonGroupButton(text='$text', onClick=$onClick, hierarchy=$hierarchy, icon=$icon, " +
            "disabled=$disabled, backgroundType=$backgroundType, loading=$loading)"
}
