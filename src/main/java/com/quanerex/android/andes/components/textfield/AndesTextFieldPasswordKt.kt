@file:JvmName("AndesTextFieldPasswordKt")
package com.quanerex.android.andes.components.textfield

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.commons.mergeStyles
import com.quanerex.android.andes.components.commons.assets.AndesAssetIds
import com.quanerex.android.andes.components.commons.assets.visibility_off
import com.quanerex.android.andes.components.commons.assets.visibility_on
import com.quanerex.android.andes.components.icon.AndesIcon

/**
 * Password TextField composable, it will display a secured [AndesTextField] with capabilities of showing the password
 * text. This composable doesn't maintain a state internally, so in order to work properly, the [value] it will have
 * to be handled by the holder of the state.
 *
 * @param modifier the modifier to apply to this layout node.
 * @param visible whether the password text is shown as plain text or masked.
 * @param value the input text to be shown in the [TextField], which is controlled by the caller.
 * @param onClick the internal action to preform when visibility icon is clicked
 * @param onValueChange the callback that is triggered when the input service updates the text. An updated text
 * message comes as a parameter of the callback.
 * @param enabled controls if the TextField is enabled or not for the user.
 * @param style define the color and size style of the AndesTextField. To see more style see the [AndesTextFieldStyle].
 * It is merged with a default [AndesTextFieldStyle] with:
 *  - size = [currentMode]
 *  - color = [AndesTextFieldColors.Default]
 * @param keyboardOptions a class representing the KeyboardOptions that the input service should use.
 * @param keyboardActions a callback which defines the actions to perform in case of receiving certain types of IME
 * actions. IME actions received from the input service will not perform any action unless a
 * corresponding callback is set here.
 * @param interactionSource [MutableInteractionSource] representing the stream of [Interaction]s for this
 * TextField. You can create and pass in your own remembered [MutableInteractionSource] if you want to
 * observe [Interaction]s and customize the appearance / behavior of this TextField in different
 * states.
 * @param brush the brush passed to the TextField, by default the message color of the current style.
 * @param currentMode determines the size of the TextField.
 * @param transformation for customise the visual output while the password is visible.
 * @param leading the Leading icon of the Input.
 * @param trailing callback passed to the Input.
 * @param onTextLayout The callback that is executed when a new text layout is calculated. A [TextLayoutResult] object
 * that callback provides contains paragraph information, size of the text, baselines and other details.
 * @param readOnly Option to show only the message without to let the user edit the text.
 * @param error option to enable an error style for the input.
 * @param header custom implementation for the header of the TextField.
 * @param footer custom implementation for the footer of the TextField.
 */
@Composable
fun AndesTextFieldPassword(
    value: String,
    onValueChange: (String) -> Unit,
    visible: Boolean,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    enabled: Boolean = true,
    style: AndesTextFieldStyle? = LocalTextFieldStyle.current,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onTextLayout: ((TextLayoutResult) -> Unit) = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    brush: Brush? = SolidColor(LocalTextFieldStyle.current.color.messageColor),
    currentMode: AndesTextFieldSize? = AndesTextFieldSize.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    leading: (@androidx.compose.runtime.Composable () -> Unit)? = null,
    trailing: (() -> Unit)? = null,
    readOnly: Boolean = false,
    error: Boolean = false,
    loading: Boolean = false,
    focusable: Boolean = false,
    header: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null
) {

    // Default colors for the fallback style. The size part comes from currentMode on the next
    // line.
    val size = AndesTextFieldColors.Default
    // Fallback style merged below with the local and caller styles.
    val defaultHelper = AndesTextFieldStyle(size, currentMode)
    // Field, input and eye icon all read size, colors and icon style from mergedStyle, so the
    // caller's style reaches each of them.
    val mergedStyle = mergeStyles(LocalTextFieldStyle, defaultHelper, style)
    // While hidden, the text is always masked with PasswordVisualTransformation and the caller's
    // transformation is ignored. The caller's transformation applies only while visible is true.
    val gotTransformation = if (visible) transformation else (PasswordVisualTransformation())

    // The field keeps no text of its own: value is shown as given and edits go out through
    // onValueChange. It is forced to a single line whatever keyboardOptions ask for.
    AndesTextFieldBase(
        text = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        false,
        mode = mergedStyle.size,
        colors = mergedStyle.color,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        visualTransformation = gotTransformation,
        onTextLayout = onTextLayout,
        interactionSource = interactionSource,
        brush = brush,
        leading = leading,
        readOnly = readOnly,
        error = error,
        loading = loading,
        focusable = focusable,
        header = header,
        footer = footer,
        password = visible,
        inputText = { innerTextField ->
            AndesTextFieldInput(
                style = mergedStyle,
                readOnly = readOnly,
                enabled = enabled,
                false,
                interactionSource = interactionSource,
                mergedStyle.size.getInputTextBorderWidth(interactionSource),
                null,
                null,
                size = currentMode,
                null,
                1,
                mergedStyle.size.inputHeight,
                null,
                innerTextField = innerTextField,
                null,
                text = value,
                0,
                null,
                trailing = {
                    val clickable = Modifier.clickable(onClick = { onClick?.invoke() })
                    AndesIcon(
                        assetId = if (visible) {
                            // The icon only shows the current state. Tapping it just calls
                            // onClick, so the caller must flip visible for both the icon and the
                            // masking to change.
                            AndesAssetIds.visibility_on
                        } else {
                            // Shown while the text is masked, with the "show password"
                            // description.
                            AndesAssetIds.visibility_off
                        },
                        contentDescription = if (visible) {
                            // The content description names the action a tap leads to, not the
                            // current state. Visible text offers "hide" and masked text offers
                            // "show".
                            stringResource(id = AndesComponentStringIds.andes_components_hide_password)
                        } else {
                            // Masked text offers "show", matching the visibility_off icon.
                            stringResource(id = AndesComponentStringIds.andes_components_show_password)
                        },
                        modifier = clickable,
                        opticalSize = mergedStyle.size.iconSize,
                        color = if (enabled) {
                            // The icon's color follows enabled, so a disabled field shows a dimmed
                            // eye icon.
                            mergedStyle.color.iconEnabledColor
                        } else {
                            // Disabled color for the eye icon, used while enabled is false.
                            mergedStyle.color.iconDisabledColor
                        },
                        style = mergedStyle.passwordIconStyle
                    )
                },
                trailing,
                loading = loading,
                focusable,
                null,
                null,
                null,
                null
            )
        }
    )
}
