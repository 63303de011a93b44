/*
 * Draws a single-line numeric input for a bottom sheet. It uses a BasicTextField decorated with
 * the Material outlined text field box, plus an optional clear button laid over the field's end.
 * The field is fully controlled: it shows the caller's string and reports every edit through
 * onTextFieldValueChange, along with the field's id and validations, so typed text appears only
 * once the caller feeds the new value back. Focus is coordinated through the shared
 * focusRequesters list, and the IME action either moves focus onward or clears it. The caller
 * supplies validity and the error message, which drive both the helper text and the indicator
 * color.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.quanerex.android.andes_integrations.compose.theme.BaseTheme
import com.quanerex.android.andesui.compose.components.button.AndesButton
import com.quanerex.android.andesui.compose.components.button.AndesButtonDimens
import com.quanerex.android.andesui.compose.components.button.AndesButtonHierarchy
import com.quanerex.android.andesui.compose.components.button.AndesButtonSize
import com.quanerex.android.andesui.compose.components.progress.AndesProgressColors
import com.quanerex.android.andesui.compose.components.progress.AndesProgressSize
import com.quanerex.android.andesui.compose.components.progress.AndesProgressStyle
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.andesui.compose.components.theme.typography.AndesTypography
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import kotlinx.coroutines.delay

/**
 * The focusRequesters list must be non-empty, and focusRequesterIndex must be a valid index into
 * it, because both index 0 and focusRequesterIndex are read during composition. A null textField
 * still renders, with an empty id, empty label and placeholder, and no clear button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InputTextField(
    focusRequesters: List<FocusRequester>,
    focusRequesterIndex: Int,
    imeAction: ImeAction,
    textFieldValue: String,
    onTextFieldValueChange: (String, String, List<InputComponent.TextField.Validation>?) -> Unit,
    textField: InputComponent.TextField?,
    textFieldIsValid: Boolean,
    textFieldHelperErrorMessage: String?
) {

    // The keyboard actions below use this to move focus to the next focusable or to drop focus
    // entirely.
    val focusManager = LocalFocusManager.current
    // The same remembered instance goes to BasicTextField and to the decoration box. This lets the
    // decoration see the real focus and press state when it floats the label and styles the
    // indicator.
    val interactionSource = remember { MutableInteractionSource() }

    // Gives focus to the first field once the sheet has settled
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time this instance enters composition. Every
        // InputTextField launches its own effect, and each one targets index 0 rather than its own
        // index. If the field leaves composition within 500 ms, the coroutine is cancelled and no
        // focus request is made.
        delay(500)
        focusRequesters[0].requestFocus()
    }
    // The TextFieldValue is rebuilt on every recomposition with the cursor at the end. For
    // example, "123" gets TextRange(3). Any cursor placement or selection the user makes is
    // therefore reset to the end whenever the value is recomposed.
    BasicTextField(
        value = TextFieldValue(textFieldValue, selection = TextRange(textFieldValue.length)),
        onValueChange = { newValue ->
            onTextFieldValueChange(newValue.text, textField?.id.orEmpty(), textField?.validations)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp, 16.dp, 16.dp, 0.dp)
            .testTag("input_text_field")
            .focusRequester(focusRequesters[focusRequesterIndex]),
        textStyle = BaseTheme.typography.inputText,
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        ),
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() },
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        ),
        singleLine = true,
        interactionSource = interactionSource,
        decorationBox = { innerTextField ->
            ConstraintLayout(
                modifier = Modifier.fillMaxSize()
            ) {
                // The clean ref is constrained only when the clear button is shown; the field ref
                // always is.
                val (field, clean) = createRefs()
                Box(
                    modifier = Modifier.constrainAs(field) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // With start and end linked to the parent, fillToConstraints makes the box
                        // span the full width the text field is given.
                        width = Dimension.fillToConstraints
                    },
                    contentAlignment = Alignment.Center,
                    propagateMinConstraints = true
                ) {
                    // Passing the raw string lets the decoration box tell empty from non-empty.
                    // That in turn decides whether the placeholder shows and whether the label
                    // sits inside or floats.
                    TextFieldDefaults.OutlinedTextFieldDecorationBox(
                        value = textFieldValue,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        placeholder = {
                            AndesText(textField?.placeholder ?: "")
                        },
                        label = {
                            AndesText(textField?.label ?: "")
                        },
                        supportingText = {
                            GetHelperText(textField, textFieldValue, textFieldIsValid, textFieldHelperErrorMessage)
                        },
                        colors = TextFieldDefaults.colors(
                            focusedTextColor = BaseTheme.colors.textPrimary,
                            focusedContainerColor = BaseTheme.colors.backgroundPrimary,
                            unfocusedContainerColor = BaseTheme.colors.backgroundPrimary,
                            focusedIndicatorColor = getColor(textFieldIsValid),
                            unfocusedIndicatorColor = getColor(textFieldIsValid)
                        )
                    )
                }
                // A local copy allows a smart cast inside the click lambda. The string also serves
                // as the button's visible text.
                val cleanButton = textField?.cleanButton
                // The button is shown whenever the configuration supplies it, even when the field
                // is already empty. A click sends an empty string through the same callback with
                // this field's id and validations, so the caller handles clearing exactly like an
                // edit.
                if (textField != null && cleanButton != null) {
                    Box(
                        modifier = Modifier
                            .constrainAs(clean) {
                                // Top and bottom links center the button vertically on the field
                                // box, and the end link pins it to the right edge. The padding
                                // then pulls it 16 dp in from that edge and lifts it 24 dp above
                                // the box's bottom.
                                top.linkTo(field.top)
                                end.linkTo(field.end)
                                bottom.linkTo(field.bottom)
                            }
                            .padding(end = 16.dp, bottom = 24.dp)
                    ) {
                        // The transparent hierarchy keeps the button from painting a container
                        // over the text field. The dimens set below fix its height at 32 dp with
                        // asymmetric top and bottom padding.
                        AndesButton(
                            onClick = {
                                onTextFieldValueChange("", textField.id, textField.validations)
                            },
                            hierarchy = AndesButtonHierarchy.transparent(),
                            size = AndesButtonSize(
                                AndesTypography.buttonText.copy(
                                    fontWeight = FontWeight.SemiBold,
                                    lineHeight = 16.sp
                                ),
                                32.dp,
                                12.dp,
                                8.dp,
                                12.dp,
                                8.dp,
                                9.dp,
                                7.dp,
                                RoundedCornerShape(5.dp),
                                16.dp,
                                4.dp,
                                AndesProgressStyle(
                                    AndesProgressSize(
                                        2.5.dp,
                                        AndesProgressSize.defaultSize,
                                        AndesTypography.buttonText,
                                        13.dp
                                    ),
                                    AndesProgressColors()
                                )
                            ),
                            dimens = AndesButtonDimens(
                                height = 32.dp,
                                paddingStart = 12.dp,
                                paddingEnd = 12.dp,
                                paddingTop = 9.dp,
                                paddingBottom = 7.dp
                            )
                        ) {
                            // The button label is the configured cleanButton text, shown as given.
                            AndesText(cleanButton)
                        }
                    }
                }
            }
        }
    )
}
