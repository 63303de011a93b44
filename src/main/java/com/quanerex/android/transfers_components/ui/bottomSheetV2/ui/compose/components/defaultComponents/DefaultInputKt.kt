/*
 * Builds an input form in a lazy column: one text field per entry in the component's textFields, a
 * banner slot, then a continue button. Field values, validity and helper errors are only read from
 * inputTextFieldStates; changes go out through onTextFieldValueChange, and this composable never
 * writes that map itself. The banner's look comes from the component's strategy string together
 * with bannerState. An effect keyed on the recurrence duration field's text calls
 * onShowInputBanner so the banner can be recomputed. When the component or its textFields is null,
 * nothing is drawn.
 */
package com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.defaultComponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import com.quanerex.android.andesui.compose.components.button.AndesButton
import com.quanerex.android.andesui.compose.components.text.AndesText
import com.quanerex.android.transfers_components.ui.bottomSheetV2.data.models.InputComponent
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.InputTextField
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner.BaseBanner
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner.DefaultBannerStrategy
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.banner.RecurrenceDurationBannerStrategy
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.BannerContext
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.compose.components.strategy.BannerStrategyDTO.CurrentStrategy
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.BannerState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.ui.state.InputTextFieldState
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews.DefaultInputParameters
import com.quanerex.android.transfers_components.ui.bottomSheetV2.utils.compose.previews.InputComponentPreviewProvider

@Composable
fun DefaultInput(
    component: InputComponent?,
    onTextFieldValueChange: (value: String, id: String?, validation: List<InputComponent.TextField.Validation>?) -> Unit,
    bannerState: BannerState,
    updateValueMap: Map<String, String>,
    onInputButtonClick: () -> Unit,
    onShowInputBanner: (value: String, banner: InputComponent.Banner?) -> Unit,
    inputTextFieldStates: Map<String, InputTextFieldState>
) {
    val strategyString: String? = component?.banner?.strategy
    // Matching ignores letter case, so a strategy string differing from RECURRENCE_DURATION's
    // value only in case still selects it; null or any unmatched string falls back to DEFAULT.
    // Keyed on the string, so the choice is redone only when that string changes.
    val currentStrategy: CurrentStrategy = remember(strategyString) {
        when {
            strategyString?.uppercase() == CurrentStrategy.DEFAULT.value.uppercase() -> CurrentStrategy.DEFAULT
            strategyString?.uppercase() == CurrentStrategy.RECURRENCE_DURATION.value.uppercase() -> CurrentStrategy.RECURRENCE_DURATION
            else -> CurrentStrategy.DEFAULT
        }
    }
    // Keyed on the list itself, so a new textFields list from an updated component replaces the
    // remembered one.
    val textFields: List<InputComponent.TextField>? = remember(component?.textFields) { component?.textFields }
    val lazyListState = rememberLazyListState()

    // all() is true on an empty map, so the isNotEmpty check keeps the button disabled until at
    // least one field state exists. For example, two states with validity true and false give
    // false. Recomputed whenever the map compares unequal to the previous one.
    val isContinueButtonEnabled = remember(inputTextFieldStates) {
        inputTextFieldStates.values.all { it.textFieldIsValid } && inputTextFieldStates.isNotEmpty()
    }
    // Refreshes the banner whenever the recurrence duration value changes
    val keyFieldText = inputTextFieldStates["recurrence_duration_field"]?.textFieldValue
    LaunchedEffect(key1 = keyFieldText) {
        // The text is read from the map again, and a missing field becomes an empty string. The
        // effect also runs on first composition, so the banner is requested once even if no
        // recurrence field exists.
        val text = inputTextFieldStates["recurrence_duration_field"]?.textFieldValue ?: ""
        onShowInputBanner(text, component?.banner)
    }

    textFields?.let { fields ->
        val focusRequesters = remember { List(fields.size) { FocusRequester() } }

        LazyColumn(
            modifier = Modifier
                .wrapContentHeight()
                .testTag("default_input"),
            state = lazyListState,
            horizontalAlignment = Alignment.Start,
            content = {
                itemsIndexed(fields) { index, textField ->
                    val textFieldId = textField?.id
                    // With three fields, indices 0 and 1 get Next and index 2 gets Done, so only
                    // the last field closes input.
                    val ime =
                        if (index == fields.lastIndex) ImeAction.Done else ImeAction.Next

                    // Sends each field's starting value to the caller when its item first
                    // composes: the updateValueMap entry for its id, otherwise its defaultValue,
                    // otherwise an empty string. A field with no id sends an empty string with a
                    // null id.
                    LaunchedEffect(key1 = index) {
                        val updatedTextFieldValue =
                            textFieldId?.let { updateValueMap[it] ?: textField.defaultValue }
                        onTextFieldValueChange(updatedTextFieldValue ?: "", textFieldId, textField?.validations)
                    }

                    // A field without a state yet is shown as empty and valid, so no error appears
                    // before its first value comes back in the map.
                    val textFieldValue = inputTextFieldStates[textFieldId]?.textFieldValue ?: ""
                    val textFieldIsValid = inputTextFieldStates[textFieldId]?.textFieldIsValid ?: true
                    val currentTextFieldHelperErrorMessageText =
                        inputTextFieldStates[textFieldId]?.textFieldHelperErrorMessage

                    InputTextField(
                        focusRequesters = focusRequesters,
                        index = index,
                        ime = ime,
                        textFieldValue = textFieldValue,
                        onTextFieldValueChange = onTextFieldValueChange,
                        textField = textField,
                        textFieldIsValid = textFieldIsValid,
                        textFieldHelperErrorMessageText = currentTextFieldHelperErrorMessageText
                    )
                }
                item {
                    // Loading takes priority and shows an empty base banner. Without loading, the
                    // banner appears only when its text is non-empty; otherwise this item draws
                    // nothing.
                    when {
                        bannerState.isLoading -> BaseBanner {}
                        bannerState.text.isNotEmpty() ->
                            when (currentStrategy) {
                                // The default strategy is built without bannerState.text or the
                                // component's icon, unlike the recurrence duration strategy below.
                                CurrentStrategy.DEFAULT -> BannerContext().GetBanner(DefaultBannerStrategy())
                                CurrentStrategy.RECURRENCE_DURATION ->
                                    BannerContext().GetBanner(
                                        RecurrenceDurationBannerStrategy(
                                            bannerState.text,
                                            component?.banner?.icon
                                        )
                                    )
                            }
                    }
                }
                item {
                    // The label falls back to an empty string when the component has no continue
                    // button. A click only forwards to onInputButtonClick, and it is gated by the
                    // validity computed above.
                    AndesButton(
                        modifier = Modifier.fillMaxWidth().padding(24.dp),
                        onClick = { onInputButtonClick() },
                        enabled = isContinueButtonEnabled,
                        content = {
                            AndesText(
                                component?.continueButton?.text ?: ""
                            )
                        }
                    )
                }
            },
        )
    }
}

@Preview
@Composable
private fun DefaultInputPreview(
    @PreviewParameter(InputComponentPreviewProvider::class)
    parameters: DefaultInputParameters
) {
    // Passes every field of the preview parameters straight through, so the preview exercises the
    // same paths as real use.
    DefaultInput(
        component = parameters.component,
        onTextFieldValueChange = parameters.onTextFieldValueChange,
        bannerState = parameters.bannerState,
        updateValueMap = parameters.updateValueMap,
        onInputButtonClick = parameters.onInputButtonClick,
        onShowInputBanner = parameters.onShowInputBanner,
        inputTextFieldStates = parameters.inputTextFieldStates
    )
}
