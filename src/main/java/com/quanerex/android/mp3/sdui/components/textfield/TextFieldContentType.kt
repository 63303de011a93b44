/*
 * Converts a parsed TextFieldContentType into the UI library's content type by subtype: plain
 * text, prefix text, suffix text, an icon, or a button. Both conversions are composable because
 * tap actions are wrapped in remembered lambdas that launch the action on a composition-bound
 * coroutine scope.
 */
package com.quanerex.android.mp3.sdui.components.textfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.quanerex.android.mp3.components.image.FujiImageSource
import com.quanerex.android.mp3.components.textfield.simple.FujiTextFieldContentType
import com.quanerex.android.mp3.sdui.core.rememberFujiSDUIAction

import kotlinx.coroutines.launch

@Composable
internal fun TextFieldContentType.toFujiUI(): FujiTextFieldContentType {
    return when (this) {
        is TextOnly -> FujiTextFieldContentType.TextOnly
        is PrefixComponent -> FujiTextFieldContentType.Prefix(text)
        is SuffixComponent -> FujiTextFieldContentType.Suffix(text)
        is IconComponent -> {
            // The icon's tap handler is optional, so a null onTap yields an icon with a null
            // onClick.
            val onClick = onTap?.let {
                val scope = rememberCoroutineScope()
                val action = rememberFujiSDUIAction(it)
                remember<() -> Unit>(scope, action) { { scope.launch { action.execute() } } }
            }
            FujiTextFieldContentType.Icon(
                source = FujiImageSource.Icon.Custom(source),
                position = position.value,
                accessibilityText = accessibilityText,
                onClick = onClick
            )
        }
        is ButtonComponent2 -> toFujiUI()
    }
}

/**
 * Unlike the icon, a button always gets a click handler, because onTap is passed to
 * rememberFujiSDUIAction without a null check.
 */
@Composable
internal fun ButtonComponent2.toFujiUI(): FujiTextFieldContentType.Button {
    val scope = rememberCoroutineScope()
    val action = rememberFujiSDUIAction(onTap)
    val onClick = remember<() -> Unit>(scope, action) { { scope.launch { action.execute() } } }
    return FujiTextFieldContentType.Button(
        text = text,
        onClick = onClick
    )
}
