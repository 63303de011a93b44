@file:JvmName("ContentRowButtonsKt")

package com.quanerex.android.mp3.sdui.components.contentrow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.quanerex.android.mp3.components.button.FujiButtonType
import com.quanerex.android.mp3.components.contentrow.FujiContentRowButton
import com.quanerex.android.mp3.components.contentrow.FujiContentRowButtons
import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.sdui.core.FujiSDUIActionModel
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction

/**
 * Maps the server's buttons to the Fuji content row buttons. Composable because every button
 * remembers a scope and its tap action; null (no buttons in the payload) gives None.
 */
@Composable
fun ContentRowButtons?.toFujiUI(): FujiContentRowButtons = when (this) {
    is SimpleContentRow -> FujiContentRowButtons.Simple(
        simpleButton(primary.text, primary.disabled, primary.onTap),
        size.value
    )
    is SimpleActionContentRow -> FujiContentRowButtons.SimpleAction(
        simpleButton(primary.text, primary.disabled, primary.onTap),
        actionButton(secondary.icon, secondary.accessibilityText, secondary.disabled, secondary.onTap)
    )
    is ActionButtons -> FujiContentRowButtons.ActionButtons(
        actionButton(primary.icon, primary.accessibilityText, primary.disabled, primary.onTap),
        actionButton(secondary.icon, secondary.accessibilityText, secondary.disabled, secondary.onTap)
    )
    is ContentRowButtons.Simple -> FujiContentRowButtons.Simple(
        simpleButton(primary.text, primary.isDisabled(), primary.onTap),
        getSize().value
    )
    is ContentRowButtons.SimpleAction -> FujiContentRowButtons.SimpleAction(
        simpleButton(primary.text, primary.isDisabled(), primary.onTap),
        actionButton(secondary.icon, secondary.accessibilityText, secondary.isDisabled(), secondary.onTap)
    )
    is ContentRowButtons.ActionButtons -> FujiContentRowButtons.ActionButtons(
        actionButton(primary.icon, primary.accessibilityText, primary.isDisabled(), primary.onTap),
        actionButton(secondary.icon, secondary.accessibilityText, secondary.isDisabled(), secondary.onTap)
    )
    else -> FujiContentRowButtons.None
}

/** A text button whose tap runs [onTap] in a scope tied to the composition. */
@Composable
private fun simpleButton(
    text: String,
    disabled: Boolean,
    onTap: FujiSDUIActionModel,
): FujiContentRowButton.Simple {
    val coroutineScope = rememberCoroutineScope()
    val action = rememberFujiSDUIAction(onTap)
    // The click handler is rebuilt only when the scope or action changes.
    val onClick = remember(coroutineScope, action) { ContentRowOnClick(coroutineScope, action) }
    return FujiContentRowButton.Simple(text, disabled, onClick)
}

/** An icon button; having no label, it is described by [accessibilityText]. */
@Composable
private fun actionButton(
    icon: String,
    accessibilityText: String,
    disabled: Boolean,
    onTap: FujiSDUIActionModel,
): FujiContentRowButton.Action {
    val coroutineScope = rememberCoroutineScope()
    val action = rememberFujiSDUIAction(onTap)
    val onClick = remember(coroutineScope, action) { ContentRowOnClick(coroutineScope, action) }
    return FujiContentRowButton.Action(
        FujiButtonType.Icon(FujiImageSource.Icon.Custom(icon), accessibilityText),
        disabled,
        onClick
    )
}
